package unnamed;

/** Stand-in for Android Compose's Modifier.windowInsetsPadding, as the code calls it. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ComposableStep withLayout(ComposableStep modifier, LayoutLambda insetsPadding) {
        return modifier.andThen(insetsPadding.padding());
    }
}
