/*
 * Converts a frame time, passed as a Long, into a scaled elapsed time and passes it to the held
 * AnimationTransition. It does nothing when animation.g() is true, and it always returns kotlin
 * Unit.
 */
package unnamed;

public final class AnimationStepper implements SingleArgFunction {
    public final AnimationTransition animation;
    public final float scale;

    public AnimationStepper(AnimationTransition animation, float scale) {
        this.animation = animation;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean immediate;
        // The argument must be a Long, or the cast throws ClassCastException.
        long longValue = ((Long) obj).longValue();
        AnimationTransition animation = this.animation;
        if (!animation.g()) {
            tl2 startTime = animation.g;
            // Long.MIN_VALUE means no start time is recorded yet. The current frame time is stored
            // as the start, so this first step measures zero elapsed time.
            if (startTime.h() == Long.MIN_VALUE) {
                startTime.i(longValue);
                ((vl2) animation.a.f).setValue(Boolean.TRUE);
            }
            long elapsed = longValue - startTime.h();
            float f = this.scale;
            if (f == 0.0f) {
                immediate = true;
            } else {
                immediate = false;
            }
            if (f != 0.0f) {
                // For example, 1000 elapsed with a scale of 2 becomes 500. A scale of 0 skips the
                // division and marks the step immediate.
                elapsed = MathUtil.roundToLong(((double) elapsed) / f);
            }
            animation.n(elapsed);
            animation.h(elapsed, immediate);
        }
        return kotlin.Unit.INSTANCE;
    }
}
