/*
 * Holds one installed module in two shapes. One is the serializable record with nine fields. The
 * other is the installed-package probe's record, which adds four mutable fields that are never
 * serialized. packageName always mirrors name. Deserialization reads seen as a bit set in field
 * order and requires only name. Equality and hashing cover only the serialized fields.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.InstalledModule$Companion;

import java.util.List;
import java.util.Objects;

/**
 * An installed Xposed module as read from the package manager: package name, label, version, the ABI
 * it runs as (null when it has no native code), whether it uses the libxposed API, description,
 * scope and when the package was last updated (epoch millis).
 */
@SerializableModel
public final class InstalledModule {
    public static final InstalledModule$Companion Companion = new InstalledModule$Companion();
    public final String name;
    public final String label;
    public final String versionName;
    public final long versionCode;
    public final String abi;
    public final boolean usesLibxposed;
    public final String description;
    public final List scope;
    public final long lastUpdateTime;
    /** The package name (the same as name), as the installed list reads it. */
    public final String packageName;
    /**
     * Read from the package itself by the installed-package probe only (the serialized record does
     * not carry them): whether it declares itself a module, its SDK levels and whether it is
     * debuggable.
     */
    public boolean isModule;
    public int minSdkVersion;
    public int targetSdkVersion;
    public boolean debuggable;

    public InstalledModule(String name, String label, String versionName, long versionCode, String abi,
            boolean usesLibxposed, String description, List scope, long lastUpdateTime) {
        this.name = name;
        this.packageName = name;
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.abi = abi;
        this.usesLibxposed = usesLibxposed;
        this.description = description;
        this.scope = scope;
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * The installed-package probe's record: hasProvider (the libxposed service provider is declared)
     * is what marks the module as using the libxposed API; the scope starts empty.
     */
    public InstalledModule(String packageName, long versionCode, String versionName, String label, boolean isModule,
            String description, int minSdkVersion, int targetSdkVersion, String abi, boolean debuggable,
            boolean hasProvider, long lastUpdateTime) {
        this(packageName, label, versionName, versionCode, abi, hasProvider, description, EmptyList.INSTANCE,
                lastUpdateTime);
        // These four are set only after this(...) returns. Records built by the other
        // constructors, deserialized ones included, keep false and 0.
        this.isModule = isModule;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.debuggable = debuggable;
    }

    /** Deserializing constructor: name (the package name) is required; other absent fields get defaults. */
    public InstalledModule(int seen, String name, String label, String versionName, long versionCode,
            String abi, boolean usesLibxposed, String description, List scope, long lastUpdateTime) {
        // Without name, construction never completes: the missing fields are reported through
        // throwMissingFields and an exception ends the call.
        if ((seen & 1) == 0) {
            StringResources.throwMissingFields(seen, 1, InstalledModuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.packageName = name;
        // Seen 13 (1 + 4 + 8) keeps name, versionName and versionCode. label, abi and description
        // become null, usesLibxposed false, scope empty and lastUpdateTime 0.
        this.label = (seen & 2) == 0 ? null : label;
        this.versionName = (seen & 4) == 0 ? null : versionName;
        this.versionCode = (seen & 8) == 0 ? 0L : versionCode;
        this.abi = (seen & 16) == 0 ? null : abi;
        // An absent usesLibxposed reads as false, whatever value came with it.
        this.usesLibxposed = (seen & 32) != 0 && usesLibxposed;
        this.description = (seen & 64) == 0 ? null : description;
        this.scope = (seen & 128) == 0 ? EmptyList.INSTANCE : scope;
        this.lastUpdateTime = (seen & 256) == 0 ? 0L : lastUpdateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledModule)) {
            return false;
        }
        InstalledModule other = (InstalledModule) o;
        // Two probe records that differ only in isModule, SDK levels or debuggable compare equal,
        // since those fields are left out. name's own equals is called, so name must be non-null.
        return name.equals(other.name) && Icons3.areEqual(label, other.label)
                && Icons3.areEqual(versionName, other.versionName) && versionCode == other.versionCode
                && Icons3.areEqual(abi, other.abi) && usesLibxposed == other.usesLibxposed
                && Icons3.areEqual(description, other.description) && scope.equals(other.scope)
                && lastUpdateTime == other.lastUpdateTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal modules get equal hashes.
        return Objects.hash(name, label, versionName, versionCode, abi, usesLibxposed, description, scope,
                lastUpdateTime);
    }

    @Override
    public String toString() {
        return "InstalledModule(name=" + name + ", label=" + label + ", versionName=" + versionName
                + ", versionCode=" + versionCode + ", abi=" + abi + ", usesLibxposed=" + usesLibxposed
                + ", scope=" + scope + ", lastUpdateTime=" + lastUpdateTime + ")";
    }

    /** The package name, as the sync code reads it (name is the package name). */
    public final String getPackageName() {
        return name;
    }
}
