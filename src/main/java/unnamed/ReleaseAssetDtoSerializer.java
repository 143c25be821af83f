/*
 * Maps ReleaseAssetDto to a six-field object. The names array, elementSerializers, the indexes in
 * create and the order in values must all agree, and that order also sets which bit of seen each
 * field owns in ReleaseAssetDto's constructor.
 */
package unnamed;

/** Serializer of ReleaseAssetDto: every field is optional. */
public final class ReleaseAssetDtoSerializer extends ModelSerializer {
    public static final ReleaseAssetDtoSerializer INSTANCE = new ReleaseAssetDtoSerializer();

    private ReleaseAssetDtoSerializer() {
        super("io.github.quatetix.lspstore.data.remote.dto.ReleaseAssetDto",
                new String[]{"name", "contentType", "downloadUrl", "fallbackUrl", "size", "downloadCount"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING,
                NULLABLE_STRING, LONG, LONG};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // The seen bits decide which of these values the constructor keeps.
        return new ReleaseAssetDto(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], longValue(v[4]),
                longValue(v[5]));
    }

    @Override
    protected Object[] values(Object value) {
        ReleaseAssetDto a = (ReleaseAssetDto) value;
        return new Object[]{a.name, a.contentType, a.downloadUrl, a.fallbackUrl, a.size, a.downloadCount};
    }
}
