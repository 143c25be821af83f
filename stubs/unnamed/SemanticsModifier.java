package unnamed;

/** Stand-in for Android Compose's Modifier.semantics { properties } as a modifier the code builds with new (SemanticModifiers.semantics). */
public final class SemanticsModifier implements Modifiers {
    private final ComposableStep element;

    public SemanticsModifier(Converter properties) {
        this.element = SemanticModifiers.semantics(Dimensions.IDENTITY, properties);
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
