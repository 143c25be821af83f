package unnamed;

public final class ComposableWrapper implements Callback2 {
    public final ComposableBlock content;
    public final Label firstLabel;
    public final Label secondLabel;
    public final ComposableBlock leading;
    public final ComposableBlock trailing;
    public final float size;
    public final InsetsSpec insets;
    public final Palette palette;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableWrapper(ComposableBlock content, Label firstLabel, Label secondLabel, ComposableBlock leading, ComposableBlock trailing, float size, InsetsSpec insets, Palette palette, int changedFlags, int defaultFlags) {
        this.content = content;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.leading = leading;
        this.trailing = trailing;
        this.size = size;
        this.insets = insets;
        this.palette = palette;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the changed flags before updating them. The Integer argument is
        // only checked for null.
        int changed = ChangeFlags.update(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        WrappedContent.render(this.content, this.firstLabel, this.secondLabel, this.leading, this.trailing, this.size, this.insets, this.palette, composeScope, changed, ChangeFlags.update(defaults));
        return NoResult.INSTANCE;
    }
}
