package unnamed;

/** Stand-in for Android Compose's AnimationVector2D: two floats. */
public final class FloatPair {
    public float x;
    public float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
