package unnamed;

/**
 * Stand-in for Android Compose material3's ModalBottomSheet: a node filling the width that lays
 * its content out as a column. The sheet's state, shape, colours, drag handle, insets and window
 * properties are not modelled, nor is dismissal: the sheet shows while its caller composes it.
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void ShareSurface(Clock onDismissRequest, ComposableStep modifier, Object sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object contentWindowInsets, Object properties, ComposableBlock content,
            ComposeScope composer, int changed, int defaults) {
        ComposableStep base = (modifier == null ? Dimensions.IDENTITY : modifier).andThen(SizeModifiers.fillMaxWidth);
        RowColumnPolicy column = new RowColumnPolicy(false, Arrangements.start, Alignments.top, 1.0F);
        ComposeNodes.layout(composer, base, column, (c, f) -> content.invoke(ColumnScope.INSTANCE, c, 0));
    }

    /** Surface(color, padding) { content }: the content inside the padding. */
    public static void surface(Object modifier, Object shape, long color, float elevation, EdgePadding padding, ComposableBlock content, ComposeScope composer, int changed, int defaults) {
        // The modifier, shape, colour and elevation are ignored in this stub, unlike material3's
        // Surface, which applies all four.
        ComposeNodes.layout(composer, PaddingModifiers.paddingEach(Dimensions.IDENTITY, padding.start, padding.top, padding.end, padding.bottom, 0), null, (c, f) -> content.invoke(c, 0));
    }

    /** HorizontalDivider(modifier, thickness, color) as the README renderers call it. */
    public static void divider(ComposableStep modifier, long color, float thickness, ComposeScope composer, int changed, int defaults) {
        Dividers.divider(modifier, color, thickness, composer, changed, defaults);
    }
}
