package unnamed;

/**
 * Stand-in for Android Compose's Modifier.semantics { }: the block fills a SemanticsElement that is
 * added to the modifier chain.
 */
public final class SemanticModifiers {
    private SemanticModifiers() {
    }

    public static ComposableStep semantics(ComposableStep modifier, Converter properties) {
        SemanticsElement element = new SemanticsElement();
        // Runs the block once here; Compose runs it whenever the semantics are read.
        properties.invoke(element);
        return modifier.andThen(element);
    }
}
