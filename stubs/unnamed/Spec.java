package unnamed;

/**
 * Stand-in for Android Compose's ripple indication (material3 ripple(bounded, radius, color)):
 * bounded clips the ripple to the component, radius in dp (NaN: fit the component), color as a
 * packed Compose colour (Color2.color: take it from the theme).
 */
public final class Spec implements IndicationSpec {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public Spec(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
