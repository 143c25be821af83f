/*
 * Holds the device facts the module list reads, as immutable public fields set once in the
 * constructor.
 */
package unnamed;

import java.util.List;

/**
 * What the list needs to know about this device to label module variants: its SDK level, its
 * supported ABIs in preference order (Build.SUPPORTED_ABIS), the ROM family and version when one
 * is detected (null otherwise), and the libxposed API level of the installed framework (null when
 * unknown).
 */
public final class DeviceContext {
    public final int sdk;
    /**
     * A raw list; DeviceInfo casts it to a list of strings, so it must hold only ABI names.
     */
    public final List supportedAbis;
    public final OsVersion build;
    public final Integer apiVersion;

    public DeviceContext(int sdk, List supportedAbis, OsVersion build, Integer apiVersion) {
        this.sdk = sdk;
        this.supportedAbis = supportedAbis;
        this.build = build;
        this.apiVersion = apiVersion;
    }
}
