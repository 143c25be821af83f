/*
 * Describes CollaboratorDto to kotlinx serialization as three nullable string elements, decoded
 * through the seen-mask constructor and encoded from the fields. The names array,
 * elementSerializers, the v indices in create and the order in values must stay aligned, because
 * position i means the same field in each.
 */
package unnamed;

/** Serializer of CollaboratorDto: every field is optional. */
public final class CollaboratorDtoSerializer extends ModelSerializer {
    public static final CollaboratorDtoSerializer INSTANCE = new CollaboratorDtoSerializer();

    private CollaboratorDtoSerializer() {
        super("io.github.quatetix.lspstore.data.remote.dto.CollaboratorDto", new String[]{"login", "name", "url"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new CollaboratorDto(seen, (String) v[0], (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object value) {
        CollaboratorDto c = (CollaboratorDto) value;
        return new Object[]{c.login, c.name, c.url};
    }
}
