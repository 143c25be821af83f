package unnamed;

/**
 * R8-merged holder under the name the module card calls: Modifier.clip (changes drawing only;
 * this host draws nothing, so the layout is the modifier's) and the card's tags content, the
 * FlowRow body the card shows under its description.
 */
public final class ComposableParts {
    private ComposableParts() {
    }

    public static Modifiers clip(ComposableStep modifier) {
        return Modifiers.of(modifier);
    }

    /**
     * The tags body as the card names it: a singleton that captures no module, so it has no tags
     * of its own to show and emits nothing into the row.
     */
    public static final ComposableContent2 tagsContent = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
}
