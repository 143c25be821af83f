package unnamed;

/** Stand-in for an Android Compose value class over one long (IntSize/IntOffset style). */
public final class ImmutableVector {
    public final long value;

    public ImmutableVector(long value) {
        this.value = value;
    }
}
