/*
 * A captured call that, when invoked with a compose scope, draws a divider with the stored
 * modifier, elevation and color. Before passing on the stored changed flags, it forces their
 * lowest bit on.
 */
package unnamed;

public final class ModifierLambda implements ComposableFunction2 {
    public final ComposableStep modifier;
    public final float $tonalElevation;
    public final long $color;
    public final int $$changed;

    public ModifierLambda(ComposableStep modifier2, float f, long j, int i) {
        this.modifier = modifier2;
        this.$tonalElevation = f;
        this.$color = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ImageResources.updateChangedFlags(this.$$changed | 1);
        Dividers.divider(this.modifier, this.$tonalElevation, this.$color, composeScope, changedFlags);
        return UnitValue.INSTANCE;
    }
}
