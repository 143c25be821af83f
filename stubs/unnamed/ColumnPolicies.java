package unnamed;

/** Stand-in for Android Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy columnPolicy(ArrangementSpec arrangement, AlignmentSpec alignment, ComposeScope composer, int changed) {
        // A new policy is made on every call and never remembered in the composer, as Compose's
        // columnMeasurePolicy does.
        return new RowColumnPolicy(false, arrangement, alignment, 1.0F);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the name the module card calls. */
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposeScope composer, int changed) {
        return new RowColumnPolicy(false, (ArrangementSpec) arrangement, (AlignmentSpec) alignment, 1.0F);
    }

    /** columnMeasurePolicy under the name the README renderers call. */
    public static ColumnPolicy measurePolicy(ArrangementSpec arrangement, HorizontalAlignment alignment, ComposeScope composer, int changed) {
        return new RowColumnPolicy(false, arrangement, (AlignmentSpec) alignment, 1.0F);
    }
}
