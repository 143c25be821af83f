/*
 * Holds the arguments of one SearchBarContent call so its recompose scope can repeat it: invoke
 * redraws with the captured palette, motion, shapes, typography and content on the passed
 * composer.
 */
package unnamed;

/** Runs SearchBarComponents.SearchBarContent again with the same arguments when its scope recomposes (kind 2). */
public final class ContentRestartBlock implements ComposableFunction2 {
    public final Palette palette;
    public final SearchStyle motion;
    public final ThemeScope shapes;
    public final TypeScale typography;
    public final ComposableContent content;
    public final int changed;
    public final byte kind;

    public ContentRestartBlock(Palette palette, SearchStyle motion, ThemeScope shapes, TypeScale typography, ComposableContent content, int changed, byte kind) {
        this.palette = palette;
        this.motion = motion;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored changed flags, with their lowest bit set, go through
        // ImageResources.updateChangedFlags before the call, so a restart reuses the first call's
        // flags.
        SearchBarComponents.SearchBarContent(palette, motion, shapes, typography, content, (ComposeScope) composer, ImageResources.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
