package unnamed;

/** Stand-in for Android Compose's Arrangement.spacedBy(space) under the name the README renderers build it by (a SpacedArrangement). */
public final class Spacing implements ArrangementSpec {
    private final SpacedArrangement arrangement;

    /** alignment is the arrangement's alignment lambda; spacedBy lays the children from the start. */
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        this.arrangement = new SpacedArrangement(space, rtlMirror, new SpacingAlignment((byte) 1));
    }

    @Override
    public void arrange(DensityInfo density, int totalSize, int[] sizes, int[] outPositions) {
        arrangement.arrange(density, totalSize, sizes, outPositions);
    }
}
