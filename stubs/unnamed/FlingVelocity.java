package unnamed;

/** Stand-in for Android Compose's Velocity: x and y (pixels per second) packed in one long. */
public final class FlingVelocity {
    public final long packed;

    public FlingVelocity(long packed) {
        this.packed = packed;
    }
}
