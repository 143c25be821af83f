package unnamed;

/**
 * Stand-in for Android Compose's rowMeasurePolicy under the R8-merged name the code calls: a row
 * packing its children from the start, each aligned across by the given alignment.
 */
public final class PainterFactory {
    private PainterFactory() {
    }

    public static LayoutPolicy rowPolicy(AlignmentSpec crossAlignment, AlignmentSpec horizontalAlignment, ComposeScope composer, int changed) {
        // Always packs from the start, unlike Compose's Row, which follows its arrangement.
        return new RowColumnPolicy(true, null, crossAlignment, 1f);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy painterFor(ArrangementSpec arrangement, AlignmentSpec horizontalAlignment, ComposeScope composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
