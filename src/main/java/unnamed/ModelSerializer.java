/*
 * Drives kotlinx.serialization's composite decoding and encoding for the app's models. Subclasses
 * supply the element serializers, a reader of field values into an array, and a seen-mask
 * constructor. The descriptor is built once from the field names, and each element is optional
 * unless its bit is in requiredMask. Decoding and encoding share one lazily built serializer
 * array, so index i means the same field everywhere. A field's bit is 1 shifted by its index, so
 * at most 32 fields fit in the int mask.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Shared body of the app's class serializers. The class has one element per field, in declaration
 * order, named as the field. Decoding collects each present value and sets bit i of seen for
 * field i, then hands both to the model's seen-mask constructor, which puts defaults in for absent
 * fields. Fields whose bit is in requiredMask must be present, or decoding fails with a
 * MissingFieldException naming them. Encoding writes every field.
 */
public abstract class ModelSerializer implements KSerializer, GeneratedSerializer {
    /**
     * Shared element serializers that subclasses can return from elementSerializers; the nullable
     * variants accept null as a value.
     */
    public static final kotlinx.serialization.KSerializer STRING = StringSerializer.INSTANCE;
    public static final kotlinx.serialization.KSerializer NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    public static final kotlinx.serialization.KSerializer LONG = LongSerializer.INSTANCE;
    public static final kotlinx.serialization.KSerializer NULLABLE_LONG = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    public static final kotlinx.serialization.KSerializer INT = IntSerializer.INSTANCE;
    public static final kotlinx.serialization.KSerializer NULLABLE_INT = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    public static final kotlinx.serialization.KSerializer BOOLEAN = BooleanSerializer.INSTANCE;
    public static final kotlinx.serialization.KSerializer STRING_LIST = new ArrayListSerializer(StringSerializer.INSTANCE);
    public static final kotlinx.serialization.KSerializer STRING_MAP = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);

    public final PluginGeneratedSerialDescriptor descriptor;
    public final int requiredMask;
    /**
     * Built on first use by childSerializers and reused afterwards. The check is not synchronized,
     * so two racing threads may each call elementSerializers, and the later write stays.
     */
    private kotlinx.serialization.KSerializer[] children;

    protected ModelSerializer(String serialName, String[] names, int requiredMask) {
        this.requiredMask = requiredMask;
        // The element count comes from names, so elementSerializers and values must return arrays
        // of that length in the same order.
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, this, names.length);
        for (int i = 0; i < names.length; i++) {
            // Optional is the inverse of required. For example, requiredMask 0b101 makes elements
            // 0 and 2 required and element 1 optional.
            descriptor.addElement(names[i], (requiredMask & (1 << i)) == 0);
        }
    }

    /** Element serializers in field order; nullable fields take a nullable serializer. */
    protected abstract kotlinx.serialization.KSerializer[] elementSerializers();

    /** Builds the model through its seen-mask constructor. */
    protected abstract Object create(int seen, Object[] values);

    /** The model's field values in declaration order. */
    protected abstract Object[] values(Object value);

    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static kotlinx.serialization.KSerializer listOf(kotlinx.serialization.KSerializer element) {
        return new ArrayListSerializer(element);
    }

    public static kotlinx.serialization.KSerializer mapOf(kotlinx.serialization.KSerializer value) {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, value);
    }

    /** A missing or null Boolean slot reads as false, a missing Long or Integer as 0. */
    public static boolean bool(Object value) {
        // These unboxing casts throw ClassCastException when a slot holds a different boxed type.
        return value != null && (Boolean) value;
    }

    public static long longValue(Object value) {
        return value == null ? 0L : (Long) value;
    }

    public static int intValue(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        if (children == null) {
            children = elementSerializers();
        }
        return children;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return new kotlinx.serialization.KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.KSerializer[] serializers = childSerializers();
        Object[] values = new Object[serializers.length];
        int seen = 0;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        while (true) {
            // decodeElementIndex returns -1 when the structure ends. Other negative values, such
            // as -3 for an unknown name, mean the input holds an element the descriptor lacks.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index < 0) {
                throw new UnknownFieldException(index);
            }
            // The earlier value is passed back, so a repeated key can merge into it. A repeated
            // key just sets its bit again.
            values[index] = input.decodeSerializableElement(descriptor, index, serializers[index], values[index]);
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Example: with requiredMask 0b1 and seen 0b110 (only fields 1 and 2 present), the AND
        // gives 0b0, which is not 0b1, so decoding fails and names field 0.
        if ((seen & requiredMask) != requiredMask) {
            PluginExceptionsKt.throwMissingFieldException(seen, requiredMask, descriptor);
        }
        // Absent slots stay null in values, and the model's constructor puts defaults in for them
        // based on the seen bits.
        return create(seen, values);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        kotlinx.serialization.KSerializer[] serializers = childSerializers();
        // values must yield one entry per serializer, or the loop throws
        // ArrayIndexOutOfBoundsException.
        Object[] values = values(value);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < serializers.length; i++) {
            // Every field is written, defaults included; no element is skipped for holding its
            // default value.
            output.encodeSerializableElement(descriptor, i, serializers[i], values[i]);
        }
        output.endStructure(descriptor);
    }
}
