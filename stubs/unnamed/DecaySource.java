package unnamed;

/**
 * Stand-in for Android Compose's FloatAnimationSpec: the animation of one float dimension from an
 * initial to a target value.
 */
public interface DecaySource {
    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float endVelocityOf(float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
