package unnamed;

/**
 * Stand-in for Android Compose's RowScope/ColumnScope.weight(weight, fill) as the code calls it:
 * applyTo(modifier) gives modifier.then(weight).
 */
public final class WeightModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    public ComposableStep applyTo(ComposableStep modifier) {
        return modifier.andThen(new WeightElement(weight, fill));
    }
}
