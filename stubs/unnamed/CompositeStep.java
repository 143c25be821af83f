package unnamed;

/**
 * Stand-in for Android Compose's CombinedModifier: the modifier chain outer.then(inner); its
 * elements are folded outer first.
 */
public final class CompositeStep implements Modifiers {
    public final ComposableStep outer;
    public final ComposableStep inner;

    public CompositeStep(ComposableStep outer, ComposableStep inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean accepts(Converter predicate) {
        return outer.accepts(predicate) && inner.accepts(predicate);
    }

    @Override
    public Object apply(ComposableFunction2 operation, Object initial) {
        return inner.apply(operation, outer.apply(operation, initial));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompositeStep && outer.equals(((CompositeStep) o).outer)
                && inner.equals(((CompositeStep) o).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
