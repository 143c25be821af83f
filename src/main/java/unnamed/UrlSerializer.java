/*
 * Serializes a Url as a plain string under the descriptor name io.ktor.http.Url. serialize writes
 * url.value; deserialize reads the string, parses it into a UrlBuilder and builds a new Url.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UrlSerializer implements KSerializer {

    public static final UrlSerializer INSTANCE = new UrlSerializer();

    public static final NamedDescriptor descriptor = SerialDescriptors.named("io.ktor.http.Url");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String encoded = decoder.decodeString();
        encoded.getClass();
        UrlBuilder builder = new UrlBuilder();
        // Parsing fills the builder in place, and build then produces the Url.
        UrlParser.parseInto(builder, encoded);
        return builder.build();
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Url url = (Url) object;
        encoder.encodeString(url.value);
    }
}
