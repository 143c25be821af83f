package unnamed;

/**
 * Stand-in for Android Compose's LayoutModifier (layout modifier node): a modifier element that
 * measures what it wraps (the next such element, or the node's own measure policy) and places it,
 * e.g. padding or a fixed size. Elements apply outer first, as in Compose.
 */
public interface MeasuringElement extends ComposableStep {
    LayoutResult measure(LayoutScope scope, MeasurableChild wrapped, long constraints);

    @Override
    default boolean accepts(Converter predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    default Object apply(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
