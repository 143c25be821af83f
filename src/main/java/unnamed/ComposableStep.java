package unnamed;

public interface ComposableStep {
    boolean accepts(Converter serializer);

    Object apply(ComposableFunction2 fallback, Object input);

    default ComposableStep andThen(ComposableStep next) {
        // Adding IDENTITY returns this unchanged, so no wrapper is created.
        if (next == Dimensions.IDENTITY) return this;
        return new CompositeStep(this, next);
    }

    /** Modifier.then: the same chaining as andThen, under the name the settings screen calls. */
    default ComposableStep then(ComposableStep next) {
        return andThen(next);
    }
}
