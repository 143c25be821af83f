/*
 * Maps ReleaseDto to a nine-field object. The names array, elementSerializers, the indexes in
 * create and the order in values share one order, which also fixes each field's bit in seen; the
 * asset list uses the serializer that ReleaseDto keeps at childSerializers index 8.
 */
package unnamed;

import java.util.List;

/** Serializer of ReleaseDto: every field is optional; releaseAssets uses ReleaseDto's lazy serializer. */
public final class ReleaseDtoSerializer extends ModelSerializer {
    public static final ReleaseDtoSerializer INSTANCE = new ReleaseDtoSerializer();

    private ReleaseDtoSerializer() {
        super("io.github.quatetix.lspstore.data.remote.dto.ReleaseDto", new String[]{"name", "url", "createdAt",
                "publishedAt", "tagName", "isPrerelease", "description", "descriptionHTML", "releaseAssets"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // getValue() resolves that lazily held serializer when the element serializers are
        // requested, and it must stay at index 8 to line up with releaseAssets.
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING,
                NULLABLE_STRING, NULLABLE_STRING, BOOLEAN, NULLABLE_STRING, NULLABLE_STRING,
                (kotlinx.serialization.KSerializer) ReleaseDto.childSerializers[8].getValue()};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // isPrerelease goes through bool; it is the only field that is neither text nor the list.
        return new ReleaseDto(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                bool(v[5]), (String) v[6], (String) v[7], (List) v[8]);
    }

    @Override
    protected Object[] values(Object value) {
        ReleaseDto r = (ReleaseDto) value;
        return new Object[]{r.name, r.url, r.createdAt, r.publishedAt, r.tagName, r.isPrerelease, r.description,
                r.descriptionHtml, r.releaseAssets};
    }
}
