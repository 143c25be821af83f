package unnamed;

/** Stand-in for Android Compose's RowScope.weight(weight, fill) under the name the card gives it (a WeightElement). */
public final class LayoutWeight implements Modifiers {
    private final WeightElement element;

    public LayoutWeight(float weight, boolean fill) {
        this.element = new WeightElement(weight, fill);
    }

    @Override
    public boolean accepts(Converter predicate) {
        return element.accepts(predicate);
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return element.apply(operation, initial);
    }
}
