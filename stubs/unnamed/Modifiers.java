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

    /** ColumnScopeInstance as the updates screen reads it (the receiver of fill). */
    Modifiers INSTANCE = Dimensions.IDENTITY;

    /** ColumnScope.weight(modifier, 1f): the modifier takes the column's remaining height. */
    static ComposableStep fill(Modifiers scope, ComposableStep modifier) {
        return new WeightModifier(1.0F, true).applyTo(modifier);
    }
}
