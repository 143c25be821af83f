package unnamed;

/**
 * Stand-in for Android Compose material3's Surface(modifier, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, content): a box of the modifier's size holding the
 * content, which sees the content colour as LocalContentColor. Shape, elevation and border draw
 * nothing here.
 */
public final class Panel {
    private Panel() {
    }

    public static void panel(ComposableStep modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, ComposableFunction2 content, ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(-513881741);
        ComposableStep base = (modifier == null ? Dimensions.IDENTITY : modifier).andThen(new DrawElement(color, shape, null));
        ComposeNodes.layout(composer, base, new BoxMeasurePolicy(new AlignmentSpec.Bias(0f, 0f), true),
                (c, f) -> {
                    Coroutines2.provide(ContentColorLocal.local.provides(new Color2(contentColor)), content, (ComposeScope) c, 0);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceableGroup(false);
    }
}
