package unnamed;

/** Stand-in for Android Compose's TwoWayConverter: how an animated value maps to a vector. */
public interface TypeConverter {
    float[] toVector(Object value);

    Object fromVector(float[] vector);
}
