package unnamed;

import io.github.quatetix.lspstore.domain.variant.VariantSignature$Companion;

import java.util.List;
import java.util.Objects;

/**
 * Which build of a module an APK is: ABI, API kind ("libxposed" or "legacy"), flavor, feature and
 * build tags, the APK name with version and hash tokens removed (apkName), and a variant name.
 * Two APKs of different versions of one variant have equal signatures.
 */
@SerializableModel
public final class VariantSignature {
    public static final VariantSignature$Companion Companion = new VariantSignature$Companion();
    /**
     * Version numbers ("v1.2.3", "120", "1.0-beta2") and hex hashes that stand as their own token.
     * Group 1 is the separator before the token. The lookbehind keeps "x86_64" and "api-100".
     */
    public static final Pattern2 TOKEN_REGEX = new Pattern2(
            "(^|(?<!x86|api)[-_ .])(v?\\d+(?:[._]\\d+)*(?:[-_.]?(?:alpha|beta|rc|snapshot|pre)\\d*)?|[0-9a-f]{7,40})(?=$|[-_ .])");
    public static final Pattern2 SEPARATOR_REGEX = new Pattern2("[\\s_.\\-]+");

    public final String abi;
    public final String apiKind;
    public final String flavor;
    public final List features;
    public final List tags;
    public final String apkName;
    public final String variantName;

    public VariantSignature(String abi, String apiKind, String flavor, List features, List tags, String apkName,
            String variantName) {
        this.abi = abi;
        this.apiKind = apiKind;
        this.flavor = flavor;
        this.features = features;
        this.tags = tags;
        this.apkName = apkName;
        this.variantName = variantName;
    }

    /**
     * Defaults constructor: bit i of defaults set gives field i its default (null, or an empty
     * list for features and tags). apkName has no argument and always starts out null.
     */
    public VariantSignature(String abi, String apiKind, String flavor, List features, List tags, String variantName,
            int defaults) {
        this((defaults & 1) != 0 ? null : abi,
                (defaults & 2) != 0 ? null : apiKind,
                (defaults & 4) != 0 ? null : flavor,
                (defaults & 8) != 0 ? EmptyList.INSTANCE : features,
                (defaults & 16) != 0 ? EmptyList.INSTANCE : tags,
                null,
                (defaults & 64) != 0 ? null : variantName);
    }

    /** Deserializing constructor: a field whose bit of seen is clear gets its default. */
    public VariantSignature(int seen, String abi, String apiKind, String flavor, List features, List tags,
            String apkName, String variantName) {
        this((seen & 1) == 0 ? null : abi,
                (seen & 2) == 0 ? null : apiKind,
                (seen & 4) == 0 ? null : flavor,
                (seen & 8) == 0 ? EmptyList.INSTANCE : features,
                (seen & 16) == 0 ? EmptyList.INSTANCE : tags,
                (seen & 32) == 0 ? null : apkName,
                (seen & 64) == 0 ? null : variantName);
    }

    /** Copy: bit 32 of keep keeps apkName, bit 64 keeps variantName; the rest is always kept. */
    public static VariantSignature copy(VariantSignature signature, String apkName, String variantName, int keep) {
        return new VariantSignature(signature.abi, signature.apiKind, signature.flavor, signature.features,
                signature.tags, (keep & 32) != 0 ? signature.apkName : apkName,
                (keep & 64) != 0 ? signature.variantName : variantName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VariantSignature)) {
            return false;
        }
        VariantSignature other = (VariantSignature) o;
        return Icons3.areEqual(abi, other.abi) && Icons3.areEqual(apiKind, other.apiKind)
                && Icons3.areEqual(flavor, other.flavor) && Icons3.areEqual(features, other.features)
                && Icons3.areEqual(tags, other.tags) && Icons3.areEqual(apkName, other.apkName)
                && Icons3.areEqual(variantName, other.variantName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(abi, apiKind, flavor, features, tags, apkName, variantName);
    }

    @Override
    public String toString() {
        return "VariantSignature(abi=" + abi + ", apiKind=" + apiKind + ", flavor=" + flavor + ", features=" + features
                + ", tags=" + tags + ", apkName=" + apkName + ", variantName=" + variantName + ")";
    }
}
