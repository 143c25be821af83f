package unnamed;

/**
 * Stand-in for Android Compose's Constraints value class: packed holds min/max width in the low
 * 32 bits and min/max height in the high 32 bits, 16 bits each (0xFFFF = unbounded).
 */
public final class Bounds {
    public final long packed;

    public Bounds(long packed) {
        this.packed = packed;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xFFFFL) | (field(maxWidth) << 16) | ((minHeight & 0xFFFFL) << 32) | (field(maxHeight) << 48);
    }

    private static long field(int max) {
        return max == Integer.MAX_VALUE ? 0xFFFFL : (max & 0xFFFFL);
    }

    /** The maximum width, Integer.MAX_VALUE when unbounded. */
    public static int maxWidth(long packed) {
        int w = (int) ((packed >>> 16) & 0xFFFF);
        return w == 0xFFFF ? Integer.MAX_VALUE : w;
    }
}
