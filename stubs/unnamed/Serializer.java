package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Invented name for kotlinx.serialization's defer { }: a descriptor worked out when first read. */
public final class Serializer {
    public final Descriptor source;
    private SerialDescriptor descriptor;

    public Serializer(Descriptor source) {
        this.source = source;
    }

    public synchronized SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            descriptor = source.descriptor();
        }
        return descriptor;
    }
}
