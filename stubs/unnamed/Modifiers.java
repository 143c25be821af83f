package unnamed;

/**
 * Stand-in for Android Compose's Modifier under the name the module card gives its type: a
 * modifier chain (ComposableStep) whose then() again gives a Modifiers.
 */
public interface Modifiers extends ComposableStep {
    @Override
    default Modifiers then(ComposableStep next) {
        return of(andThen(next));
    }

    /** The same chain typed as Modifiers. */
    static Modifiers of(ComposableStep step) {
        return step instanceof Modifiers ? (Modifiers) step : new CompositeStep(step, Dimensions.IDENTITY);
    }
}
