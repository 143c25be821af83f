package unnamed;

/**
 * Stand-in for Android Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) under
 * the R8-merged name the code calls.
 */
public final class IconFactory {
    private IconFactory() {
    }

    public static LayoutPolicy createBox(ArrangementSpec arrangement, AlignmentSpec verticalAlignment, ComposeScope composer, int changed) {
        return new RowColumnPolicy(true, arrangement, verticalAlignment, 1f);
    }
}
