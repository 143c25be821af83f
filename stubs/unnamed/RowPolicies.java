package unnamed;

/** Stand-in for Android Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowMeasurePolicy(ArrangementSpec arrangement, AlignmentSpec verticalAlignment, ComposeScope composer, int changed) {
        return new RowPolicy(arrangement, verticalAlignment);
    }
}
