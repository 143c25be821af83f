/*
 * Maps ModuleVariantState to and from eight serial fields through ModelSerializer. The names,
 * serializers, create arguments and values share one index order, and signature (index 1) and
 * explicitPreference (index 5) both use the variant signature serializer.
 */
package unnamed;

/** Serializer of ModuleVariantState: every field is optional; status uses the lazy enum serializer. */
public final class ModuleVariantStateSerializer extends ModelSerializer {
    public static final ModuleVariantStateSerializer INSTANCE = new ModuleVariantStateSerializer();

    private ModuleVariantStateSerializer() {
        super("io.github.quatetix.lspstore.domain.variant.ModuleVariantState", new String[]{"status", "signature",
                "failures", "reason", "updatedAt", "explicitPreference", "confirmedInstall", "preferenceMigrated"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // childSerializers[0] is resolved through getValue on each call, giving the status
        // serializer that the state class declares.
        return new kotlinx.serialization.KSerializer[]{
                (kotlinx.serialization.KSerializer) ModuleVariantState.childSerializers[0].getValue(),
                nullable(VariantSignatureSerializer.INSTANCE), INT, NULLABLE_STRING, LONG,
                nullable(VariantSignatureSerializer.INSTANCE), nullable(ConfirmedInstallRecordSerializer.INSTANCE),
                BOOLEAN};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed on to the constructor, which handles fields absent from the input;
        // intValue, longValue and bool unbox slots 2, 4 and 7.
        return new ModuleVariantState(seen, (ModuleStatus) v[0], (VariantSignature) v[1], intValue(v[2]),
                (String) v[3], longValue(v[4]), (VariantSignature) v[5], (ConfirmedInstallRecord) v[6], bool(v[7]));
    }

    @Override
    protected Object[] values(Object value) {
        ModuleVariantState s = (ModuleVariantState) value;
        return new Object[]{s.status, s.signature, s.failures, s.reason, s.updatedAt, s.explicitPreference,
                s.confirmedInstall, s.preferenceMigrated};
    }
}
