package unnamed;

/**
 * Stand-in for Android Compose's VectorizedAnimationSpec: an animation over FloatVectors, read by
 * play time in nanoseconds.
 */
public interface VectorSpec {
    FloatVector getValue(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector getVelocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector getEndVelocity(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    long getDurationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);
}
