package unnamed;

/** Stand-in for an Android Compose value class of two floats packed into a long (Offset/Size). */
public final class PackedFloats {
    public final long packedValue;

    public PackedFloats(long packedValue) {
        this.packedValue = packedValue;
    }
}
