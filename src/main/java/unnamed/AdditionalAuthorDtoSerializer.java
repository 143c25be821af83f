/*
 * Maps AdditionalAuthorDto to and from its three nullable string fields. The name list, element
 * serializers, create arguments and values all follow the order type, name, link, so that order
 * must stay the same in all four.
 */
package unnamed;

/** Serializer of AdditionalAuthorDto: every field is optional. */
public final class AdditionalAuthorDtoSerializer extends ModelSerializer {
    public static final AdditionalAuthorDtoSerializer INSTANCE = new AdditionalAuthorDtoSerializer();

    private AdditionalAuthorDtoSerializer() {
        super("io.github.quatetix.lspstore.data.remote.dto.AdditionalAuthorDto", new String[]{"type", "name", "link"}, 0);
    }

    @Override
    protected kotlinx.serialization.KSerializer[] elementSerializers() {
        return new kotlinx.serialization.KSerializer[]{NULLABLE_STRING, NULLABLE_STRING, NULLABLE_STRING};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed on so the constructor can set fields absent from the input to null.
        return new AdditionalAuthorDto(seen, (String) v[0], (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object value) {
        AdditionalAuthorDto a = (AdditionalAuthorDto) value;
        return new Object[]{a.type, a.name, a.link};
    }
}
