/*
 * Describes an APK as an immutable serializable value: package and version, SDK levels, debuggable
 * and universal flags, ABIs, an Xposed declaration with its API versions, a legacy init flag and a
 * scope list. The mask constructor builds instances from a set of seen fields and fills each
 * missing one with a default. The direct constructor stores its arguments and always sets
 * universal to false. equals, hashCode and toString cover all thirteen fields.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.variant.ApkMeta$Companion;

import java.util.List;
import java.util.Set;

@SerializableType
public final class ApkMeta {
    public static final ApkMeta$Companion Companion = new ApkMeta$Companion();
    /**
     * One entry per field in declaration order; only index 6 (abis) and index 12 (scope) hold
     * serializers, built lazily with LazyMode.PUBLICATION from SerializerLambda kinds 2 and 3, and
     * the rest are null.
     */
    public static final LazyValue[] childSerializers;
    public final String packageName;
    public final Long versionCode;
    public final String versionName;
    public final Integer minSdk;
    public final Integer targetSdk;
    public final boolean debuggable;
    public final Set abis;
    public final boolean universal;
    public final boolean hasXposedDeclaration;
    public final Integer minApiVersion;
    public final Integer targetApiVersion;
    public final boolean hasLegacyInit;
    public final List scope;

    static {
        SerializerLambda serializer = new SerializerLambda((byte) 2);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, null, null, null, null, Text.lazy(mode, serializer), null, null, null, null, null,
                Text.lazy(mode, new SerializerLambda((byte) 3))};
    }

    /**
     * Bit n of seen marks field n, in declaration order, as present: 0x1 is packageName up to
     * 0x1000 for scope. Example: seen 0x41 keeps packageName and abis and gives every other field
     * its default whatever was passed; seen 0x1FFF keeps all thirteen arguments.
     */
    public ApkMeta(int seen, String packageName, Long versionCode, String versionName, Integer minSdk, Integer targetSdk,
            boolean debuggable, Set abis, boolean universal, boolean hasXposedDeclaration, Integer minApiVersion,
            Integer targetApiVersion, boolean hasLegacyInit, List scope) {
        if ((seen & 1) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
        if ((seen & 2) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }
        if ((seen & 4) == 0) {
            this.versionName = null;
        } else {
            this.versionName = versionName;
        }
        if ((seen & 8) == 0) {
            this.minSdk = null;
        } else {
            this.minSdk = minSdk;
        }
        if ((seen & 0x10) == 0) {
            this.targetSdk = null;
        } else {
            this.targetSdk = targetSdk;
        }
        if ((seen & 0x20) == 0) {
            this.debuggable = false;
        } else {
            this.debuggable = debuggable;
        }
        if ((seen & 0x40) == 0) {
            // A missing abis becomes the empty set singleton rather than null, so hashCode can
            // call abis.hashCode() directly; scope gets the empty list the same way.
            this.abis = EmptySetValue.INSTANCE;
        } else {
            this.abis = abis;
        }
        if ((seen & 0x80) == 0) {
            this.universal = false;
        } else {
            this.universal = universal;
        }
        if ((seen & 0x100) == 0) {
            this.hasXposedDeclaration = false;
        } else {
            this.hasXposedDeclaration = hasXposedDeclaration;
        }
        if ((seen & 0x200) == 0) {
            this.minApiVersion = null;
        } else {
            this.minApiVersion = minApiVersion;
        }
        if ((seen & 0x400) == 0) {
            this.targetApiVersion = null;
        } else {
            this.targetApiVersion = targetApiVersion;
        }
        if ((seen & 0x800) == 0) {
            this.hasLegacyInit = false;
        } else {
            this.hasLegacyInit = hasLegacyInit;
        }
        this.scope = (seen & 0x1000) == 0 ? EmptyListValue.INSTANCE : scope;
    }

    /**
     * Compares fields in declaration order and returns at the first difference; booleans use ==
     * and all other fields Equality.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApkMeta)) {
            return false;
        }
        ApkMeta other = (ApkMeta) o;
        if (!Equality.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Equality.areEqual(versionCode, other.versionCode)) {
            return false;
        }
        if (!Equality.areEqual(versionName, other.versionName)) {
            return false;
        }
        if (!Equality.areEqual(minSdk, other.minSdk)) {
            return false;
        }
        if (!Equality.areEqual(targetSdk, other.targetSdk)) {
            return false;
        }
        if (debuggable != other.debuggable) {
            return false;
        }
        if (!Equality.areEqual(abis, other.abis)) {
            return false;
        }
        if (universal != other.universal) {
            return false;
        }
        if (hasXposedDeclaration != other.hasXposedDeclaration) {
            return false;
        }
        if (!Equality.areEqual(minApiVersion, other.minApiVersion)) {
            return false;
        }
        if (!Equality.areEqual(targetApiVersion, other.targetApiVersion)) {
            return false;
        }
        if (hasLegacyInit != other.hasLegacyInit) {
            return false;
        }
        if (!Equality.areEqual(scope, other.scope)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in declaration order as (running + fieldHash) * 31, with 0 for a null nullable
     * field; booleans go through HashUtil.mixBoolean, and scope's hash is added last without a
     * multiply. Example: null packageName and versionCode give h1 = 0 and h2 = 0.
     */
    @Override
    public final int hashCode() {
        int zero = 0;
        String packageName = this.packageName;
        int h1 = (packageName == null ? 0 : packageName.hashCode()) * 31;
        Long versionCode = this.versionCode;
        int h2 = (h1 + (versionCode == null ? 0 : versionCode.hashCode())) * 31;
        String versionName = this.versionName;
        int h3 = (h2 + (versionName == null ? 0 : versionName.hashCode())) * 31;
        Integer minSdk = this.minSdk;
        int h4 = (h3 + (minSdk == null ? 0 : minSdk.hashCode())) * 31;
        Integer targetSdk = this.targetSdk;
        int e1 = HashUtil.mixBoolean((h4 + (targetSdk == null ? 0 : targetSdk.hashCode())) * 31, 31, debuggable);
        // abis and scope are hashed without a null check, so an instance from the direct
        // constructor holding a null set or list throws here.
        int e2 = HashUtil.mixBoolean(HashUtil.mixBoolean((abis.hashCode() + e1) * 31, 31, universal), 31, hasXposedDeclaration);
        Integer minApiVersion = this.minApiVersion;
        int h5 = (e2 + (minApiVersion == null ? 0 : minApiVersion.hashCode())) * 31;
        Integer targetApiVersion = this.targetApiVersion;
        int e3 = HashUtil.mixBoolean((h5 + (targetApiVersion != null ? targetApiVersion.hashCode() : zero)) * 31, 31, hasLegacyInit);
        return scope.hashCode() + e3;
    }

    /**
     * Lists all thirteen fields in declaration order; null fields print as null.
     */
    @Override
    public final String toString() {
        return "ApkMeta(packageName=" + packageName + ", versionCode=" + versionCode + ", versionName=" + versionName
                + ", minSdk=" + minSdk + ", targetSdk=" + targetSdk + ", debuggable=" + debuggable + ", abis=" + abis
                + ", universal=" + universal + ", hasXposedDeclaration=" + hasXposedDeclaration
                + ", minApiVersion=" + minApiVersion + ", targetApiVersion=" + targetApiVersion
                + ", hasLegacyInit=" + hasLegacyInit + ", scope=" + scope + ")";
    }

    /**
     * Stores each argument as given, with no default for null; universal is not a parameter and is
     * always false.
     */
    public ApkMeta(String packageName, Long versionCode, String versionName, Integer minSdk, Integer targetSdk,
            boolean debuggable, Set abis, boolean hasXposedDeclaration, Integer minApiVersion, Integer targetApiVersion,
            boolean hasLegacyInit, List scope) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
        this.debuggable = debuggable;
        this.abis = abis;
        universal = false;
        this.hasXposedDeclaration = hasXposedDeclaration;
        this.minApiVersion = minApiVersion;
        this.targetApiVersion = targetApiVersion;
        this.hasLegacyInit = hasLegacyInit;
        this.scope = scope;
    }
}
