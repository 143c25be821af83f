package unnamed;

/**
 * Stand-in for Android Compose's padding modifiers (padding, padding(PaddingValues),
 * consumeWindowInsets, windowInsetsPadding), as the code calls them.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    private static ComposableStep base(ComposableStep modifier) {
        return modifier == null ? Dimensions.IDENTITY : modifier;
    }

    /** Modifier.padding(paddingValues). */
    public static ComposableStep withContentPadding(ComposableStep modifier, ContentScope padding) {
        // Dp values are rounded as pixels, as at density 1; Compose multiplies by density before
        // rounding (roundToPx).
        return base(modifier).andThen(new PaddingElement(Math.round(padding.start), Math.round(padding.top),
                Math.round(padding.end), Math.round(padding.bottom)));
    }

    /**
     * Modifier.consumeWindowInsets(paddingValues): marks the insets as used by the parent. The
     * stand-in has no window insets, so nothing is left to consume.
     */
    public static ComposableStep consumeInsets(ComposableStep modifier, ContentScope padding) {
        return base(modifier);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: bit 0 of mask leaves horizontal 0, bit 1 vertical 0. */
    public static ComposableStep paddingSymmetric(ComposableStep modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0f;
        }
        int h = Math.round(horizontal);
        int v = Math.round(vertical);
        return base(modifier).andThen(new PaddingElement(h, v, h, v));
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: bits 0 to 3 of mask leave a side 0. */
    public static ComposableStep paddingEach(ComposableStep modifier, float start, float top, float end, float bottom, int mask) {
        return base(modifier).andThen(new PaddingElement((mask & 1) != 0 ? 0 : Math.round(start), (mask & 2) != 0 ? 0 : Math.round(top),
                (mask & 4) != 0 ? 0 : Math.round(end), (mask & 8) != 0 ? 0 : Math.round(bottom)));
    }

    /** Modifier.windowInsetsPadding(insets). */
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

    /** PaddingValues(horizontal, vertical) with defaults: bit 1 of mask leaves vertical at 0. */
    public static ContentScope contentPadding(float horizontal, int mask) {
        // The mask is ignored and vertical is always 0, unlike PaddingValues(horizontal,
        // vertical), which keeps a given vertical.
        return new ContentScope(horizontal, 0f, horizontal, 0f);
    }

    /** PaddingValues.calculateLeftPadding: start in left-to-right, end in right-to-left. */
    public static float leftPadding(ContentScope padding, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? padding.start : padding.end;
    }

    /** PaddingValues.calculateRightPadding: end in left-to-right, start in right-to-left. */
    public static float rightPadding(ContentScope padding, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? padding.end : padding.start;
    }

    /** Modifier.padding(start, top, end, bottom) with defaults, under the name SwitchLambda calls. */
    public static ComposableStep padding(ComposableStep modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, start, top, end, bottom, mask);
    }

    /** paddingSymmetric under the name PreviewLambda calls. */
    public static ComposableStep symmetric(ComposableStep modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(paddingValues), under the name the updates screen calls. */
    public static ComposableStep padding(ComposableStep modifier, ContentScope padding) {
        return withContentPadding(modifier, padding);
    }

    /** Modifier.padding(paddingValues), under the name the updates screen's scaffold body calls. */
    public static ComposableStep paddingOf(ComposableStep modifier, ContentScope padding) {
        return withContentPadding(modifier, padding);
    }

    /** paddingEach under the name the updates screen calls. */
    public static ComposableStep paddingWithMask(ComposableStep modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) with both given. */
    public static ComposableStep paddingSymmetric(ComposableStep modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical, 0);
    }
}
