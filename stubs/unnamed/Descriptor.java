package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Invented name for kotlinx.serialization's deferred descriptor lambdas of JsonElementSerializer:
 * tags 20 to 24 give the descriptors of JsonPrimitive, JsonNull, a JSON literal, JsonObject and
 * JsonArray (handed on to kotlinx.serialization's serializers).
 */
public final class Descriptor {
    public final byte tag;

    public Descriptor(byte tag) {
        this.tag = tag;
    }

    public SerialDescriptor descriptor() {
        switch (tag) {
            case 20:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 21:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 22:
                // Tag 22 reuses JsonPrimitive's descriptor, whereas kotlinx's own literal lambda
                // gives JsonLiteralSerializer's descriptor, whose serial name ends in JsonLiteral.
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 23:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
