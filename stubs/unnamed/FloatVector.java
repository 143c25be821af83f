package unnamed;

/**
 * Stand-in for Android Compose's AnimationVector: the values of one animated value, one float per
 * dimension.
 */
public final class FloatVector {
    public final float[] values;

    public FloatVector(int size) {
        this.values = new float[size];
    }

    /** A new vector of the same size, all zero. */
    public FloatVector newVector() {
        return new FloatVector(values.length);
    }

    public int size() {
        return values.length;
    }

    public float get(int i) {
        return values[i];
    }

    public void set(float value, int i) {
        values[i] = value;
    }
}
