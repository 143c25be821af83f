package unnamed;

/** Stand-in for Android Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Ignores composer and changed and builds a new policy on each call; Compose's
     * rowMeasurePolicy remembers it across recompositions.
     */
    public static RowPolicy rowMeasurePolicy(ArrangementSpec arrangement, AlignmentSpec verticalAlignment, ComposeScope composer, int changed) {
        return new RowPolicy(arrangement, verticalAlignment);
    }

    /** rowMeasurePolicy with the vertical alignment typed as the module card types it. */
    public static RowPolicy rowMeasurePolicy(ArrangementSpec arrangement, VerticalAlignment verticalAlignment, ComposeScope composer, int changed) {
        return new RowPolicy(arrangement, (AlignmentSpec) verticalAlignment);
    }

    /** rowMeasurePolicy under the name the README renderers call. */
    public static MeasurePolicyHolder measurePolicy(ArrangementSpec arrangement, RowAlignment verticalAlignment, ComposeScope composer, int changed) {
        return new RowPolicy(arrangement, (AlignmentSpec) verticalAlignment);
    }
}
