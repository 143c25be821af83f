package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** Thin hand-on to kotlinx.serialization's PrimitiveSerialDescriptor(name, STRING). */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /**
     * The kind is always STRING, where kotlinx.serialization's PrimitiveSerialDescriptor takes the
     * kind as an argument.
     */
    public static NamedDescriptor named(String serialName) {
        return new NamedDescriptor(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE));
    }
}
