package unnamed;

/**
 * Stand-in for Android Compose's Arrangement (Horizontal/Vertical): gives each child's position
 * along the main axis from the sizes and the total size; spacing() is the gap in dp.
 */
public interface ArrangementSpec {
    void arrange(DensityInfo density, int totalSize, int[] sizes, int[] outPositions);

    default float spacing() {
        return 0f;
    }
}
