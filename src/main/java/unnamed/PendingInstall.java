/*
 * Holds a pending install, serialized by PendingInstallSerializer. The first constructor is for
 * callers. The second takes a bitmask of the fields that were present and sets absent optional
 * ones to their defaults. equals and hashCode cover all eight fields, so two records that differ
 * only in timestamp or target are different entries.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.PendingInstall$Companion;

import java.util.Objects;

/**
 * An install handed to the package installer that still waits to be confirmed: its id, the
 * package name, the module id when it differs from the package name (alias), the APK's signature
 * key, the version the package should have once installed, when it was handed over (epoch millis,
 * 0 when unknown) and what was being installed.
 */
@SerializableModel
public final class PendingInstall {
    /**
     * The companion instance that the serialization setup refers to.
     */
    public static final PendingInstall$Companion Companion = new PendingInstall$Companion();
    public final String id;
    public final String name;
    /**
     * Null when the module id is the same as the package name.
     */
    public final String alias;
    public final String signature;
    /**
     * A boxed Long, so it can be null when the version is unknown.
     */
    public final Long versionCode;
    public final String versionName;
    public final long timestamp;
    public final ResolvedInstallTarget target;

    public PendingInstall(String id, String name, String alias, String signature, Long versionCode, String versionName,
            long timestamp, ResolvedInstallTarget target) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.signature = signature;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.timestamp = timestamp;
        this.target = target;
    }

    /** Deserializing constructor: id and name are required (bits 1 and 2). */
    public PendingInstall(int seen, String id, String name, String alias, String signature, Long versionCode,
            String versionName, long timestamp, ResolvedInstallTarget target) {
        // Field i is present when bit 1<<i is set. Masking with 3 checks id and name together:
        // seen 7 passes, while seen 5 (name missing) throws.
        if (3 != (seen & 3)) {
            StringResources.throwMissingFields(seen, 3, PendingInstallSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // An absent field takes its default even if a value was passed in. With seen 7, alias is
        // kept, while signature, versionCode, versionName and target become null and timestamp
        // becomes 0.
        this.alias = (seen & 4) == 0 ? null : alias;
        this.signature = (seen & 8) == 0 ? null : signature;
        this.versionCode = (seen & 16) == 0 ? null : versionCode;
        this.versionName = (seen & 32) == 0 ? null : versionName;
        this.timestamp = (seen & 64) == 0 ? 0L : timestamp;
        this.target = (seen & 128) == 0 ? null : target;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingInstall)) {
            return false;
        }
        PendingInstall other = (PendingInstall) o;
        // id and name are compared with equals directly, so a null id throws here. The nullable
        // fields go through Icons3.areEqual instead.
        return id.equals(other.id) && name.equals(other.name) && Icons3.areEqual(alias, other.alias)
                && Icons3.areEqual(signature, other.signature) && Icons3.areEqual(versionCode, other.versionCode)
                && Icons3.areEqual(versionName, other.versionName) && timestamp == other.timestamp
                && Icons3.areEqual(target, other.target);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same eight fields as equals and accepts nulls, so equal records
        // always hash alike.
        return Objects.hash(id, name, alias, signature, versionCode, versionName, timestamp, target);
    }

    @Override
    public String toString() {
        return "PendingInstall(id=" + id + ", name=" + name + ", alias=" + alias + ", signature=" + signature
                + ", versionCode=" + versionCode + ", versionName=" + versionName + ", timestamp=" + timestamp
                + ", target=" + target + ")";
    }
}
