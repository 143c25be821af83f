/*
 * Describes the concrete install target chosen from a release: the release's tag, version, date
 * and asset, plus a variant signature, whether the selection was explicit, and APK package and
 * version details. from builds a target from a Release, leaving the signature and APK details
 * null. copy$default then fills in the signature and APK fields while keeping the release part. A
 * second constructor serves the serializer and insists that the first five fields were present.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.ResolvedInstallTarget$Companion;
import io.github.quatetix.lspstore.domain.variant.VariantSignature$Companion;

@SerializableModel
public final class ResolvedInstallTarget {
    public static final ResolvedInstallTarget$Companion Companion = new ResolvedInstallTarget$Companion();
    public final String releaseTag;
    public final ModuleVersion releaseVersion;
    public final String publishedAt;
    public final ReleaseAsset asset;
    public final VariantSignature signature;
    public final boolean explicitSelection;
    public final String apkPackageName;
    public final Long apkVersionCode;
    public final String apkVersionName;

    static {
        // Reading VariantSignature.Companion forces VariantSignature to be initialized whenever
        // this class is.
        final VariantSignature$Companion companion = VariantSignature.Companion;
    }

    /**
     * The target of installing asset from release: its tag (the key when it has none), version and
     * publish date. What the APK itself says is not known yet.
     */
    public static ResolvedInstallTarget from(Release release, ReleaseAsset asset, boolean explicitSelection) {
        return new ResolvedInstallTarget(release.tagName != null ? release.tagName : release.key, release.version,
                release.publishedAt, asset, null, explicitSelection, null, null, null);
    }

    public ResolvedInstallTarget(final String releaseTag, final ModuleVersion releaseVersion, final String publishedAt, final ReleaseAsset asset, final VariantSignature signature, final boolean explicitSelection, final String apkPackageName, final Long apkVersionCode, final String apkVersionName) {
        super();
        this.releaseTag = releaseTag;
        this.releaseVersion = releaseVersion;
        this.publishedAt = publishedAt;
        this.asset = asset;
        this.signature = signature;
        this.explicitSelection = explicitSelection;
        this.apkPackageName = apkPackageName;
        this.apkVersionCode = apkVersionCode;
        this.apkVersionName = apkVersionName;
    }

    /**
     * The low five bits of seen, releaseTag through signature, are required. seen=0x1F passes,
     * with the later fields defaulted. seen=0x0F lacks signature, so it goes to throwMissingFields
     * with mask 31 and the serializer descriptor, and the constructor does not complete.
     */
    public ResolvedInstallTarget(final int seen, final String releaseTag, final ModuleVersion releaseVersion, final String publishedAt, final ReleaseAsset asset, final VariantSignature signature, final boolean explicitSelection, final String apkPackageName, final Long apkVersionCode, final String apkVersionName) {
        super();
        if (0x1F != (seen & 0x1F)) {
            StringResources.throwMissingFields(seen, 31, ResolvedInstallTargetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.releaseTag = releaseTag;
        this.releaseVersion = releaseVersion;
        this.publishedAt = publishedAt;
        this.asset = asset;
        this.signature = signature;
        // Optional fields follow bits 32 to 256; an absent explicitSelection reads false and
        // absent APK fields stay null, matching what from produces.
        if ((seen & 32) == 0) {
            this.explicitSelection = false;
        }
        else {
            this.explicitSelection = explicitSelection;
        }
        if ((seen & 64) == 0) {
            this.apkPackageName = null;
        }
        else {
            this.apkPackageName = apkPackageName;
        }
        if ((seen & 128) == 0) {
            this.apkVersionCode = null;
        }
        else {
            this.apkVersionCode = apkVersionCode;
        }
        if ((seen & 256) == 0) {
            this.apkVersionName = null;
        }
        else {
            this.apkVersionName = apkVersionName;
        }
    }

    /**
     * Only mask bit 0x10 is checked: when it is set the existing signature is kept, otherwise the
     * passed one is used. The three APK fields always come from the arguments, so callers must
     * pass the current ones to keep them. Release tag, version, date, asset and explicitSelection
     * are always copied unchanged.
     */
    public static ResolvedInstallTarget copy$default(final ResolvedInstallTarget resolvedInstallTarget, final VariantSignature signature, final String apkPackageName, final Long apkVersionCode, final String apkVersionName, final int mask) {
        final String releaseTag = resolvedInstallTarget.releaseTag;
        final ModuleVersion releaseVersion = resolvedInstallTarget.releaseVersion;
        final String publishedAt = resolvedInstallTarget.publishedAt;
        final ReleaseAsset asset = resolvedInstallTarget.asset;
        final VariantSignature newSignature = (mask & 0x10) != 0 ? resolvedInstallTarget.signature : signature;
        final boolean explicitSelection = resolvedInstallTarget.explicitSelection;
        // A new instance is returned and the original is left as it was, since every field is
        // final.
        return new ResolvedInstallTarget(releaseTag, releaseVersion, publishedAt, asset, newSignature, explicitSelection, apkPackageName, apkVersionCode, apkVersionName);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedInstallTarget)) {
            return false;
        }
        final ResolvedInstallTarget other = (ResolvedInstallTarget) o;
        // Compares the nine fields in constructor order with the null-tolerant Icons3.areEqual,
        // except explicitSelection, which is compared as a plain boolean.
        if (!Icons3.areEqual(this.releaseTag, other.releaseTag)) {
            return false;
        }
        if (!Icons3.areEqual(this.releaseVersion, other.releaseVersion)) {
            return false;
        }
        if (!Icons3.areEqual(this.publishedAt, other.publishedAt)) {
            return false;
        }
        if (!Icons3.areEqual(this.asset, other.asset)) {
            return false;
        }
        if (!Icons3.areEqual(this.signature, other.signature)) {
            return false;
        }
        if (this.explicitSelection != other.explicitSelection) {
            return false;
        }
        if (!Icons3.areEqual(this.apkPackageName, other.apkPackageName)) {
            return false;
        }
        if (!Icons3.areEqual(this.apkVersionCode, other.apkVersionCode)) {
            return false;
        }
        if (!Icons3.areEqual(this.apkVersionName, other.apkVersionName)) {
            return false;
        }
        return true;
    }

    /**
     * releaseTag and asset are hashed without null checks, so they must be non-null.
     * releaseVersion, publishedAt, signature and the apk fields may be null.
     */
    @Override
    public final int hashCode() {
        int result = this.releaseTag.hashCode() * 31;
        result = (result + (this.releaseVersion == null ? 0 : this.releaseVersion.hashCode())) * 31;
        result = (result + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
        result = (this.asset.hashCode() + result) * 31;
        // The signature hash, 0 when null, joins the running value before hashBoolean folds in
        // explicitSelection, the same order equals uses.
        result = DataClassHelper.hashBoolean(((this.signature == null ? 0 : this.signature.hashCode()) + result) * 31, 31, this.explicitSelection);
        result = (result + (this.apkPackageName == null ? 0 : this.apkPackageName.hashCode())) * 31;
        result = (result + (this.apkVersionCode == null ? 0 : this.apkVersionCode.hashCode())) * 31;
        return result + (this.apkVersionName != null ? this.apkVersionName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field by name; string concatenation prints null fields as "null".
        return "ResolvedInstallTarget(releaseTag=" + this.releaseTag + ", releaseVersion=" + this.releaseVersion + ", publishedAt=" + this.publishedAt + ", asset=" + this.asset + ", signature=" + this.signature + ", explicitSelection=" + this.explicitSelection + ", apkPackageName=" + this.apkPackageName + ", apkVersionCode=" + this.apkVersionCode + ", apkVersionName=" + this.apkVersionName + ')';
    }
}
