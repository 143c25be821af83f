package unnamed;

/** Stand-in for Android Compose's Arrangement.Start and Arrangement.Top: children packed against the start. */
public final class Arrangements {
    public static final ArrangementSpec start = new EdgeArrangement((byte) 1);
    /** Arrangement.Top, the same packing along a column. */
    public static final ArrangementSpec TOP = start;

    private Arrangements() {
    }

    /** Arrangement.SpaceBetween: the first child at the start, the last at the end, the free space shared evenly between them. */
    public static final ArrangementSpec SPACE_BETWEEN = (density, totalSize, sizes, outPositions) -> {
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        int gaps = sizes.length - 1;
        float gap = gaps > 0 ? Math.max(0, totalSize - occupied) / (float) gaps : 0f;
        float position = 0f;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.round(position);
            position += sizes[i] + gap;
        }
    };

    /** Arrangement.Top under the name the README renderers read. */
    public static final ArrangementSpec top = TOP;
}
