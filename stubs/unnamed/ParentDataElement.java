package unnamed;

/**
 * Stand-in for Android Compose's ParentDataModifier: a modifier element that gives the parent's
 * measure policy data about this child (MeasurableChild.parentData()).
 */
public interface ParentDataElement extends ComposableStep {
    /** The parent data after this element, from the data of the elements before it (or null). */
    default Object modifyParentData(Object current) {
        // Returns itself and drops current; Compose has no such default.
        return this;
    }

    @Override
    default boolean accepts(Converter predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    default Object apply(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
