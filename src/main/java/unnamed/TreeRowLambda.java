/*
 * Captures every argument of one ItemRenderers.renderTreeRow call so the composer can run the same
 * row again.
 */
package unnamed;

/** Runs ItemRenderers.renderTreeRow again with the same arguments (kind 6). */
public final class TreeRowLambda implements ComposableFunction2 {
    public final TreeRow row;
    public final TextStyling style;
    public final Converter onToggle;
    public final ComposableStep modifier;
    public final int flags;
    public final byte kind;

    public TreeRowLambda(TreeRow row, TextStyling style, Converter onToggle, ComposableStep modifier, int flags, byte kind) {
        this.row = row;
        this.style = style;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured flags, with their lowest bit set, go through
        // ImageResources.updateChangedFlags in place of the incoming changed argument. The
        // composer must be a ComposeScope, or the cast throws ClassCastException.
        ItemRenderers.renderTreeRow(row, style, onToggle, modifier, (ComposeScope) composer, ImageResources.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
