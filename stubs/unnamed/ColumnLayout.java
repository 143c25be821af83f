package unnamed;

/** Stand-in for Android Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static RowColumnPolicy measurePolicy(ArrangementSpec arrangement, AlignmentSpec alignment, ComposeScope composer, int changed) {
        // A new policy is made on every call and never remembered in the composer, as Compose's
        // columnMeasurePolicy does.
        return new RowColumnPolicy(false, arrangement, alignment, 1f);
    }
}
