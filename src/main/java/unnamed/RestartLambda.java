/*
 * Replays one renderItemBox call from its stored entry, style and flags. The changed argument
 * given to invoke is not used; the stored flags with bit 0 set go through
 * ImageResources.updateChangedFlags instead.
 */
package unnamed;

/** Runs ItemRenderers.renderItemBox again with the same arguments (kind 4). */
public final class RestartLambda implements ComposableFunction2 {
    public final ListEntry entry;
    public final TextStyling style;
    public final int flags;
    public final byte kind;

    public RestartLambda(ListEntry entry, TextStyling style, int flags, byte kind) {
        this.entry = entry;
        this.style = style;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemRenderers.renderItemBox(entry, style, (ComposeScope) composer, ImageResources.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
