/*
 * Describes PendingInstall to the serializer base class: its serial name, its field names, the
 * serializer for each field, and how to go between a value and an ordered array of its fields.
 */
package unnamed;

/** Serializer of PendingInstall: id and name are required. */
public final class PendingInstallSerializer extends ModelSerializer {
    public static final PendingInstallSerializer INSTANCE = new PendingInstallSerializer();

    private PendingInstallSerializer() {
        // Position is the link between the parts: the i-th name, element serializer, v[i] in
        // create and values entry all describe the same field. Reordering one without the others
        // mixes up fields. 3 is the same id-and-name mask that the deserializing constructor
        // checks.
        super("io.github.quatetix.lspstore.domain.model.PendingInstall", new String[]{"id", "name", "alias", "signature",
                "versionCode", "versionName", "timestamp", "target"}, 3);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // timestamp uses the non-null LONG serializer. target may be null.
        return new kotlinx.serialization.KSerializer[]{STRING, STRING, NULLABLE_STRING, NULLABLE_STRING, NULLABLE_LONG,
                NULLABLE_STRING, LONG, nullable(ResolvedInstallTargetSerializer.INSTANCE)};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed through, so the constructor enforces the required fields and fills the
        // defaults.
        return new PendingInstall(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (Long) v[4],
                (String) v[5], longValue(v[6]), (ResolvedInstallTarget) v[7]);
    }

    @Override
    protected Object[] values(Object value) {
        PendingInstall p = (PendingInstall) value;
        // The order matches the names array above.
        return new Object[]{p.id, p.name, p.alias, p.signature, p.versionCode, p.versionName, p.timestamp, p.target};
    }
}
