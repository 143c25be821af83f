package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Invented name for kotlinx.serialization's ClassSerialDescriptorBuilder as buildSerialDescriptor
 * hands it over: element(name, descriptor) adds one element, names kept in order.
 */
public final class JsonBuilder {
    public final List<String> names = new ArrayList<>();
    public final List<Serializer> elements = new ArrayList<>();

    public static void add(JsonBuilder builder, String name, Serializer element) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        // Unlike kotlinx's element, no annotations or optional flags are kept.
        builder.names.add(name);
        builder.elements.add(element);
    }
}
