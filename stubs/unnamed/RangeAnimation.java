// Stand-in for Compose animation's TargetBasedAnimation<Float>: from an initial to a target value
// with a spec; valueAt gives the value playTimeMillis into it.
package unnamed;

public final class RangeAnimation {
    public final RangeSpec spec;
    public final Converter converter;
    public final Float initialValue;
    public final Float targetValue;
    public final Float initialVelocity;

    public RangeAnimation(RangeSpec spec, Converter converter, Float initialValue, Float targetValue, Float initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    public Object valueAt(long playTimeMillis) {
        float fraction = spec.durationMillis <= 0 ? 1f : Math.min(1f, playTimeMillis / (float) spec.durationMillis);
        // Always linear and ignores initialVelocity; Compose's animation follows the spec's easing
        // or spring.
        return converter.invoke(initialValue + (targetValue - initialValue) * fraction);
    }
}
