package unnamed;

/**
 * Stand-in for Android Compose's SpringSpec: a spring animation of the given damping ratio,
 * stiffness and visibility threshold (null: the type's own).
 */
public final class SpringSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
