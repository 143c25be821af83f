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
}
