/*
 * Maps ModuleListResponseDto to and from its four serial fields; the names, serializers, create
 * arguments and values share one index order.
 */
package unnamed;

import java.util.List;

/** Serializer of ModuleListResponseDto: every field is optional. */
public final class ModuleListResponseDtoSerializer extends ModelSerializer {
    public static final ModuleListResponseDtoSerializer INSTANCE = new ModuleListResponseDtoSerializer();

    private ModuleListResponseDtoSerializer() {
        super("io.github.quatetix.lspstore.data.remote.dto.ModuleListResponseDto",
                new String[]{"items", "page", "count", "total"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        // items decodes as a list through ModuleListItemDtoSerializer, so each item keeps that
        // serializer's own rules.
        return new kotlinx.serialization.KSerializer[]{listOf(ModuleListItemDtoSerializer.INSTANCE), INT, INT, INT};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed on unchanged, so the constructor, not this serializer, decides the
        // defaults for absent fields.
        return new ModuleListResponseDto(seen, (List) v[0], intValue(v[1]), intValue(v[2]), intValue(v[3]));
    }

    @Override
    protected Object[] values(Object value) {
        ModuleListResponseDto r = (ModuleListResponseDto) value;
        return new Object[]{r.items, r.page, r.count, r.total};
    }
}
