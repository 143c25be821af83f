package unnamed;

/**
 * Stand-in for Android Compose material3's restart lambda of VerticalDivider: reruns
 * the vertical divider with the arguments it captured.
 */
public final class ColorLambdaB implements ComposableFunction2 {
    private final ComposableStep modifier;
    private final float thickness;
    private final long color;
    private final int changed;

    public ColorLambdaB(ComposableStep modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Dividers.verticalDivider(modifier, thickness, color, (ComposeScope) composer, ImageResources.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
