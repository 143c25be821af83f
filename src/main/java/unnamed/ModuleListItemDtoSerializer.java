/*
 * Converts ModuleListItemDto to and from its sixteen serial fields through the ModelSerializer
 * base. The field names, elementSerializers, the arguments in create and the array from values
 * must all keep the same index order, or fields swap silently or a cast fails.
 */
package unnamed;

/** Serializer of ModuleListItemDto: id is required. */
public final class ModuleListItemDtoSerializer extends ModelSerializer {
    public static final ModuleListItemDtoSerializer INSTANCE = new ModuleListItemDtoSerializer();

    private ModuleListItemDtoSerializer() {
        super("io.github.quatetix.lspstore.data.remote.dto.ModuleListItemDto", new String[]{"id", "name", "summary",
                "description", "homepageUrl", "sourceUrl", "updatedAt", "releaseCount", "authorName", "authorUrl",
                "latestVersion", "latestBetaVersion", "latestSnapshotVersion", "releaseUrl", "downloadUrl",
                "checksum"}, 1);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // Only id (index 0) and releaseCount (index 7, INT) differ; the other fourteen fields
        // share the nullable string serializer.
        kotlinx.serialization.KSerializer s = NULLABLE_STRING;
        return new kotlinx.serialization.KSerializer[]{STRING, s, s, s, s, s, s, INT, s, s, s, s, s, s, s, s};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed on to the DTO, and intValue unboxes releaseCount from slot 7.
        return new ModuleListItemDto(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                (String) v[5], (String) v[6], intValue(v[7]), (String) v[8], (String) v[9], (String) v[10],
                (String) v[11], (String) v[12], (String) v[13], (String) v[14], (String) v[15]);
    }

    @Override
    protected Object[] values(Object value) {
        ModuleListItemDto m = (ModuleListItemDto) value;
        return new Object[]{m.id, m.name, m.summary, m.description, m.homepageUrl, m.sourceUrl, m.updatedAt,
                m.releaseCount, m.authorName, m.authorUrl, m.latestVersion, m.latestBetaVersion,
                m.latestSnapshotVersion, m.releaseUrl, m.downloadUrl, m.checksum};
    }
}
