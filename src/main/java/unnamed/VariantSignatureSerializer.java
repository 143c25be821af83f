package unnamed;

import java.util.List;

/** Serializer of VariantSignature: every field is optional. */
public final class VariantSignatureSerializer extends ModelSerializer {
    public static final VariantSignatureSerializer INSTANCE = new VariantSignatureSerializer();

    private VariantSignatureSerializer() {
        super("io.github.quatetix.lspstore.domain.variant.VariantSignature",
                new String[]{"abi", "apiKind", "flavor", "features", "tags", "apkName", "variantName"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING, STRING_LIST,
                STRING_LIST, NULLABLE_STRING, NULLABLE_STRING};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new VariantSignature(seen, (String) v[0], (String) v[1], (String) v[2], (List) v[3], (List) v[4],
                (String) v[5], (String) v[6]);
    }

    @Override
    protected Object[] values(Object value) {
        VariantSignature s = (VariantSignature) value;
        return new Object[]{s.abi, s.apiKind, s.flavor, s.features, s.tags, s.apkName, s.variantName};
    }
}
