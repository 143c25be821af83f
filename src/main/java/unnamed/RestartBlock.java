/*
 * Stores the arguments of one SearchBarHost call so the composition can run it again. invoke
 * ignores its flags argument and instead passes the stored changed bits, with bit 0 set, through
 * ImageResources.updateChangedFlags. The composer arrives as Object and must be a ComposeScope, or
 * the cast throws.
 */
package unnamed;

/** Runs SearchBarComponents.SearchBarHost again with the same arguments when its scope recomposes (kind 14). */
public final class RestartBlock implements ComposableFunction2 {
    public final Palette palette;
    public final ThemeScope shapes;
    public final TypeScale typography;
    public final ComposableContent content;
    public final int changed;
    public final byte kind;

    public RestartBlock(Palette palette, ThemeScope shapes, TypeScale typography, ComposableContent content, int changed, byte kind) {
        this.palette = palette;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SearchBarComponents.SearchBarHost(palette, shapes, typography, content, (ComposeScope) composer, ImageResources.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
