/*
 * Persisted record of a confirmed variant install, with a check against the installed package.
 * matches compares only versionCode and lastUpdateTime, never version, while equals, hashCode and
 * toString cover all three fields. The seen-mask constructor lets decoding leave fields out.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.ConfirmedInstallRecord$Companion;

import java.util.Objects;

/**
 * The variant the user confirmed installing: its name (version), and the installed package's
 * version code and last update time at that moment, which tell whether the package is still that
 * install.
 */
@SerializableModel
public final class ConfirmedInstallRecord {
    public static final ConfirmedInstallRecord$Companion Companion = new ConfirmedInstallRecord$Companion();
    public final String version;
    public final long versionCode;
    public final long lastUpdateTime;

    public ConfirmedInstallRecord(String version, long versionCode, long lastUpdateTime) {
        this.version = version;
        this.versionCode = versionCode;
        this.lastUpdateTime = lastUpdateTime;
    }

    /** Deserializing constructor: absent fields get null or 0. */
    public ConfirmedInstallRecord(int seen, String version, long versionCode, long lastUpdateTime) {
        // Bits 1, 2 and 4 of seen mark version, versionCode and lastUpdateTime. A record decoded
        // without both numbers only matches a package that reports 0 for each.
        this((seen & 1) == 0 ? null : version, (seen & 2) == 0 ? 0L : versionCode,
                (seen & 4) == 0 ? 0L : lastUpdateTime);
    }

    /**
     * True while the installed package is the confirmed install: same version code and same last
     * update time. A module that is not installed (null) never matches.
     */
    public final boolean matches(InstalledModule installed) {
        // Example: a record with code 42 and time 1000 against an installed module with code 42
        // and time 2000 gives false, because the times differ.
        return installed != null && installed.versionCode == versionCode && installed.lastUpdateTime == lastUpdateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfirmedInstallRecord)) {
            return false;
        }
        ConfirmedInstallRecord other = (ConfirmedInstallRecord) o;
        return Icons3.areEqual(version, other.version) && versionCode == other.versionCode
                && lastUpdateTime == other.lastUpdateTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, versionCode, lastUpdateTime);
    }

    @Override
    public String toString() {
        return "ConfirmedInstallRecord(version=" + version + ", versionCode=" + versionCode + ", lastUpdateTime="
                + lastUpdateTime + ")";
    }
}
