/*
 * Builds a child serializer on demand for the id it was created with; 12 is the only id it knows.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Lazy child-serializer builders, picked by id. */
public final class SerializerInitializer implements Function0 {
    public final int id;

    public SerializerInitializer(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // Each invoke builds a new serializer object.
            case 12:
                // ReleaseDto.releaseAssets: a list of asset DTOs.
                return new ArrayListSerializer(ReleaseAssetDtoSerializer.INSTANCE);
            default:
                // Any other id fails when the serializer is first asked for, not when this object
                // is constructed.
                throw new IllegalStateException("Unknown serializer " + id);
        }
    }
}
