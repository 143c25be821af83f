/*
 * Reruns Colors.RenderItems for one block, using the card, modifier, info, key selector, content
 * and flags captured when the object was built.
 */
package unnamed;

/**
 * Stand-in for Android Compose's restart lambda of Crossfade(transition, ...): reruns
 * Colors.RenderItems with the arguments it captured.
 */
public final class BlockUpdate implements ComposableFunction2 {
    private final PreferenceCard card;
    private final ComposableStep modifier;
    private final ContentInfo info;
    private final Converter keySelector;
    private final ComposableBlock content;
    private final int changed;

    public BlockUpdate(PreferenceCard card, ComposableStep modifier, ContentInfo info, Converter keySelector, ComposableBlock content, int changed) {
        this.card = card;
        this.modifier = modifier;
        this.info = info;
        this.keySelector = keySelector;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured flags get bit 1 set and pass through updateChangedFlags; changedArg, the
        // flags the composer passes in, is not read.
        Colors.RenderItems(card, modifier, info, keySelector, content, (ComposeScope) composer, ImageResources.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
