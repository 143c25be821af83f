package unnamed;

/** Stand-in for Android Compose's Modifier.windowInsetsPadding, as the code calls it. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ComposableStep withLayout(ComposableStep modifier, LayoutLambda insetsPadding) {
        return modifier.andThen(insetsPadding.padding());
    }

    /**
     * Modifier.padding(horizontal, vertical) through its default-argument bridge: bit 1 of mask
     * means horizontal was left out (0), bit 2 that vertical was.
     */
    public static ComposableStep padding(ComposableStep modifier, float horizontal, float vertical, int mask) {
        int h = (mask & 1) != 0 ? 0 : Math.round(horizontal);
        int v = (mask & 2) != 0 ? 0 : Math.round(vertical);
        return modifier.andThen(new PaddingElement(h, v, h, v));
    }
}
