package unnamed;

/**
 * Stand-in for Android Compose's RowScope/ColumnScope.weight(weight, fill) as the code calls it:
 * applyTo(modifier) gives modifier.then(weight).
 */
public final class WeightModifier implements Modifiers {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    public ComposableStep applyTo(ComposableStep modifier) {
        return modifier.andThen(new WeightElement(weight, fill));
    }

    /** As a modifier itself: the weight element of the row or column the child sits in. */
    @Override
    public boolean accepts(Converter predicate) {
        return new WeightElement(weight, fill).accepts(predicate);
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return new WeightElement(weight, fill).apply(operation, initial);
    }
}
