/*
 * Describes ConfirmedInstallRecord to kotlinx serialization as a nullable string and two longs.
 * create unboxes the decoded longs with longValue and calls the seen-mask constructor, and values
 * boxes the fields in the same order.
 */
package unnamed;

/** Serializer of ConfirmedInstallRecord: every field is optional. */
public final class ConfirmedInstallRecordSerializer extends ModelSerializer {
    public static final ConfirmedInstallRecordSerializer INSTANCE = new ConfirmedInstallRecordSerializer();

    private ConfirmedInstallRecordSerializer() {
        // Position matters: each name lines up with the serializer and the value at the same
        // index.
        super("io.github.quatetix.lspstore.domain.model.ConfirmedInstallRecord",
                new String[]{"version", "versionCode", "lastUpdateTime"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, LONG, LONG};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new ConfirmedInstallRecord(seen, (String) v[0], longValue(v[1]), longValue(v[2]));
    }

    @Override
    protected Object[] values(Object value) {
        ConfirmedInstallRecord r = (ConfirmedInstallRecord) value;
        return new Object[]{r.version, r.versionCode, r.lastUpdateTime};
    }
}
