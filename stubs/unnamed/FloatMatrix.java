package unnamed;

/** Stand-in for Android Compose's Matrix value class: the 4x4 float values. */
public final class FloatMatrix {
    public final float[] values;

    public FloatMatrix(float[] values) {
        this.values = values;
    }
}
