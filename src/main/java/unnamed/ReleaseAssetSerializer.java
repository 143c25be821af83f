/*
 * Maps ReleaseAsset to a six-field object and rebuilds it through the seen-mask constructor, which
 * throws when name or url is absent. Its field order puts size before contentType, unlike
 * ReleaseAssetDto, and the bits that ReleaseAsset checks follow this order.
 */
package unnamed;

/** Serializer of ReleaseAsset: name and url are required. */
public final class ReleaseAssetSerializer extends ModelSerializer {
    public static final ReleaseAssetSerializer INSTANCE = new ReleaseAssetSerializer();

    private ReleaseAssetSerializer() {
        // 3 has the bits of the first two names set, the same required pair that ReleaseAsset
        // checks.
        super("io.github.quatetix.lspstore.domain.model.ReleaseAsset",
                new String[]{"name", "url", "fallbackUrl", "size", "contentType", "downloadCount"}, 3);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{STRING, STRING, NULLABLE_STRING, LONG, NULLABLE_STRING, LONG};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new ReleaseAsset(seen, (String) v[0], (String) v[1], (String) v[2], longValue(v[3]), (String) v[4],
                longValue(v[5]));
    }

    @Override
    protected Object[] values(Object value) {
        ReleaseAsset a = (ReleaseAsset) value;
        return new Object[]{a.name, a.url, a.fallbackUrl, a.size, a.contentType, a.downloadCount};
    }
}
