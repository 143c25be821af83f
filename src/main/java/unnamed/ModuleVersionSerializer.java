/*
 * Encodes ModuleVersion as a single string: serialize writes raw, and deserialize decodes a string
 * and parses it through the companion's parse.
 */
package unnamed;

import io.github.quatetix.lspstore.domain.model.ModuleVersion$Companion;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a ModuleVersion as its raw "code-name" text and reads it back through parse. */
public final class ModuleVersionSerializer implements KSerializer {
    public static final ModuleVersionSerializer INSTANCE = new ModuleVersionSerializer();
    /**
     * A primitive string descriptor, so formats see a plain string rather than an object.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("io.github.quatetix.lspstore.domain.model.ModuleVersion", PrimitiveKind.STRING.INSTANCE);

    private ModuleVersionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        ModuleVersion version = ModuleVersion$Companion.parse(text);
        // Text that is not "code-name" is an error rather than a silent null.
        if (version == null) {
            throw new SerializationException("Not a module version: " + text);
        }
        return version;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Writes raw rather than rebuilding it from code and name, so text that was read in comes
        // back out exactly as it was.
        encoder.encodeString(((ModuleVersion) value).raw);
    }
}
