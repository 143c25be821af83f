/*
 * Builds Spec values from a size and a bit mask, reusing two cached Specs. It also creates
 * SpringSpec values whose default arguments are chosen by a mask.
 */
package unnamed;

public abstract class SpecFactory {

    public static final ColorKey defaultSpec;
    public static final Spec trueSpec;
    public static final Spec falseSpec;

    public static final Spec of(float size, int colorBits) {
        // Bit 0 sets the dark flag, and bit 1 replaces the given size with Float.NaN.
        boolean dark = (colorBits & 1) != 0;
        if ((colorBits & 2) != 0) {
            size = Float.NaN;
        }
        long tint = Color2.color;
        // When this check passes, one of the two cached Specs built in the static block is
        // returned instead of a new object.
        if (SizeValues.equal(size, Float.NaN) && LongValues.equal(tint, tint)) {
            return dark ? trueSpec : falseSpec;
        }
        return new Spec(dark, size, tint);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with defaults: bit 0 of mask takes the
     * default damping ratio (1, no bounce), bit 1 the default stiffness (1500, medium) and bit 2 no
     * threshold.
     */
    public static final SpringSpec createDefault(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    static {
        modelState state = new modelState((byte) 13);
        defaultSpec = new ColorKey(state, (byte) 0);
        long color = Color2.color;
        trueSpec = new Spec(true, Float.NaN, color);
        falseSpec = new Spec(false, Float.NaN, color);
    }
}
