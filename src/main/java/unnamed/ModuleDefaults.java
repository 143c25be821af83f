/*
 * An immutable record of variant facts guessed from release text, kept so that a probed ApkMeta
 * can override them. The nullable Integer fields mean unknown, while the booleans read false when
 * nothing says otherwise. The abis set is stored by reference, not copied.
 */
package unnamed;

import java.util.Set;

/**
 * What is known of a module variant without its APK, read from the release (asset name and
 * notes): ABIs (never null; empty when none is named), the universal flag, the Android version it
 * is built for, the ROM as a KeyValue of RomVendor and version (version null for any), whether it
 * declares itself an Xposed module, its libxposed API level and its minSdk. The fields of a probed
 * ApkMeta win over these.
 */
public final class ModuleDefaults {
    public final Set abis;
    public final boolean universal;
    public final Integer androidVersion;
    public final KeyValue rom;
    public final boolean hasXposed;
    public final Integer apiVersion;
    public final Integer minSdk;

    public ModuleDefaults(Set abis, boolean universal, Integer androidVersion, KeyValue rom, boolean hasXposed,
            Integer apiVersion, Integer minSdk) {
        this.abis = abis;
        this.universal = universal;
        this.androidVersion = androidVersion;
        this.rom = rom;
        this.hasXposed = hasXposed;
        this.apiVersion = apiVersion;
        this.minSdk = minSdk;
    }
}
