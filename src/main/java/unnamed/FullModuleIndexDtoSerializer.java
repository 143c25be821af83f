/*
 * Maps FullModuleIndexDto to its two named elements and back for the base ModelSerializer.
 * elementSerializers gives each element's serializer by position, create builds the object from
 * the decoded values, and values lists them for encoding.
 */
package unnamed;

import java.util.List;

/** Serializer of FullModuleIndexDto: every field is optional. */
public final class FullModuleIndexDtoSerializer extends ModelSerializer {
    public static final FullModuleIndexDtoSerializer INSTANCE = new FullModuleIndexDtoSerializer();

    private FullModuleIndexDtoSerializer() {
        super("io.github.quatetix.lspstore.data.remote.dto.FullModuleIndexDto", new String[]{"generatedAt", "modules"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, listOf(OnlineModuleDtoSerializer.INSTANCE)};
    }

    /**
     * v[i] lines up with the i-th name given to the base constructor.
     */
    @Override
    protected Object create(int seen, Object[] v) {
        return new FullModuleIndexDto(seen, (String) v[0], (List) v[1]);
    }

    @Override
    protected Object[] values(Object value) {
        FullModuleIndexDto f = (FullModuleIndexDto) value;
        return new Object[]{f.generatedAt, f.modules};
    }
}
