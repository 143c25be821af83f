package unnamed;

/** Stand-in for Compose's LazyStaggeredGridSlots: each lane's start offset and size in px. */
public final class StaggeredSlots {
    public final int[] positions;
    public final int[] sizes;

    public StaggeredSlots(int[] positions, int[] sizes, byte kind) {
        this.positions = positions;
        this.sizes = sizes;
    }
}
