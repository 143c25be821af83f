/*
 * Builds a child serializer on demand for its id: 2 gives a set of strings and 3 a list of
 * strings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Lazy child-serializer builders, picked by id. */
public final class SerializerLambda implements Function0 {
    public final int id;

    public SerializerLambda(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // The linked-set serializer keeps the strings in their order and drops repeated ones
            // on decode.
            case 2:
                // ApkMeta.abis: a set of ABI names.
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 3:
                // ApkMeta.scope: a list of package names.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                // Ids other than 2 and 3 throw when the serializer is first asked for.
                throw new IllegalStateException("Unknown serializer " + id);
        }
    }
}
