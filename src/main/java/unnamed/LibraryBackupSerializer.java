/*
 * Tells the shared model serializer how to take LibraryBackup apart and build it again: a list of
 * field names, one serializer per field and two converters, all kept in the same order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Serializer of LibraryBackup: every field is optional. */
public final class LibraryBackupSerializer extends ModelSerializer implements SerialCodec {
    public static final LibraryBackupSerializer INSTANCE = new LibraryBackupSerializer();

    private LibraryBackupSerializer() {
        // A name's position here is its element index in elementSerializers, values and create, so
        // reordering one of them without the others mismatches fields.
        super("io.github.quatetix.lspstore.data.backup.LibraryBackup", new String[]{"version", "timestamp", "savedIds",
                "recentIds", "labels", "hiddenIds", "ignoredIds", "sourceNames", "preReleaseIds", "recentQueries",
                "settings", "variantStates"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // Index 11 nests the variant-state serializer inside a map; the other lists and maps hold
        // strings.
        return new kotlinx.serialization.KSerializer[]{INT, LONG, STRING_LIST, STRING_LIST, STRING_MAP, STRING_LIST,
                STRING_LIST, STRING_LIST, STRING_LIST, STRING_LIST, STRING_MAP,
                mapOf(ModuleVariantStateSerializer.INSTANCE)};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen passes through unchanged, so the LibraryBackup constructor decides which absent
        // fields become 0 or empty.
        return new LibraryBackup(seen, intValue(v[0]), longValue(v[1]), (List) v[2], (List) v[3], (Map) v[4],
                (List) v[5], (List) v[6], (List) v[7], (List) v[8], (List) v[9], (Map) v[10], (Map) v[11]);
    }

    @Override
    protected Object[] values(Object value) {
        LibraryBackup b = (LibraryBackup) value;
        // version and timestamp are boxed into the array; the rest go in as the same objects.
        return new Object[]{b.version, b.timestamp, b.savedIds, b.recentIds, b.labels, b.hiddenIds, b.ignoredIds,
                b.sourceNames, b.preReleaseIds, b.recentQueries, b.settings, b.variantStates};
    }
}
