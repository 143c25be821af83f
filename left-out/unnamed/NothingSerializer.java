/*
 * Serializer for kotlin.Nothing, a type with no values: deserialize and serialize both end in an
 * exception, and getDescriptor returns the NothingDescriptor singleton.
 */
package unnamed;

public final class NothingSerializer implements ValueSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new SerializationError("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ((Void) value).getClass();
        throw new SerializationError("'kotlin.Nothing' cannot be serialized");
    }
}
