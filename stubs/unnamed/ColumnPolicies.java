package unnamed;

/** Stand-in for Android Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy columnPolicy(ArrangementSpec arrangement, AlignmentSpec alignment, ComposeScope composer, int changed) {
        return new RowColumnPolicy(false, arrangement, alignment, 1.0F);
    }
}
