package unnamed;

/**
 * Stand-in for Android Compose's StaggeredGridCells.Adaptive: as many lanes of at least minSize dp
 * as fit (the lane count itself is worked out by the grid's slot lambda).
 */
public final class ColumnSpec {
    /**
     * minSize is fixed at 320 here, where Compose's Adaptive takes it from its constructor
     * argument.
     */
    public final float minSize = 320.0f;
}
