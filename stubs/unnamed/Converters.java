package unnamed;

/** Stand-in for Android Compose's VectorConverter for Float. */
public final class Converters {
    /**
     * float[] here; Compose converts to AnimationVector1D.
     */
    public static final TypeConverter FLOAT = new TypeConverter() {
        @Override
        public float[] toVector(Object value) {
            return new float[] {((Number) value).floatValue()};
        }

        @Override
        public Object fromVector(float[] vector) {
            return vector[0];
        }
    };

    private Converters() {
    }
}
