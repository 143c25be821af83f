package unnamed;

/**
 * Stand-in for Android Compose's Arrangement (Horizontal/Vertical): gives each child's position
 * along the main axis from the sizes and the total size; spacing() is the gap in dp.
 */
public interface ArrangementSpec extends VerticalArrangement {
    void arrange(DensityInfo density, int totalSize, int[] sizes, int[] outPositions);

    default float spacing() {
        return 0f;
    }

    /**
     * Arrangement.Horizontal.arrange with a layout direction: positions come out left to right;
     * this host lays out left to right only, so the direction does not change them.
     */
    default void arrange(DensityInfo density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, outPositions);
    }
}
