/*
 * A kotlinx.serialization serializer for UByteValue that describes it as an inline type named
 * kotlin.UByte, built from the built-in serializer for the UByte companion. The value is read and
 * written as a single raw byte through an inline decoder or encoder, so the bit pattern passes
 * through unchanged.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class UByteSerializer implements ValueSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final PrimitiveDescriptor DESCRIPTOR = StringResources.inlineDescriptor(BuiltinSerializersKt.serializer(UByteCompanion.INSTANCE), "kotlin.UByte");

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        byte data = decoder.decodeInline(DESCRIPTOR).decodeByte();
        return new UByteValue(data);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object boxedValue) {
        byte data = ((UByteValue) boxedValue).data;
        encoder.encodeInline(DESCRIPTOR).encodeByte(data);
    }
}
