/*
 * Stores every argument of a DrawCallRenderer.render call so render can be run again with the same
 * values each time the adapter is invoked with a composer. Each invoke casts the composer, derives
 * changed flags from the stored lastItem and returns Unit.
 */
package unnamed;

public final class DrawCallAdapter implements ComposableFunction2 {

    public final TextScope scope;

    public final ComposableStep span;

    public final float maxFontSize;

    public final ResultFactory endConstraints;

    public final long maxLines;

    public final long minLines;

    public final Composer ellipsize;

    public final int lastItem;

    public DrawCallAdapter(TextScope scope, ComposableStep span, float maxFontSize, ResultFactory endConstraints, long maxLines, long minLines, Composer ellipsize, int lastItem) {
        this.scope = scope;
        this.span = span;
        this.maxFontSize = maxFontSize;
        this.endConstraints = endConstraints;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.ellipsize = ellipsize;
        this.lastItem = lastItem;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedArg) {
        ComposeScope composeScope = (ComposeScope) composer;
        ((Integer) changedArg).getClass();
        // Bit 0 of lastItem is forced on before ImageResources.updateChangedFlags turns it into
        // the flags for this rerun.
        int changed = ImageResources.updateChangedFlags(this.lastItem | 1);
        DrawCallRenderer.render(
                this.scope,
                this.span,
                this.maxFontSize,
                this.endConstraints,
                this.maxLines,
                this.minLines,
                this.ellipsize,
                composeScope,
                changed
        );
        return Unit.INSTANCE;
    }
}
