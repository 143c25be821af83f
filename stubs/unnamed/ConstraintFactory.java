package unnamed;

/**
 * Stand-in for Android Compose's Constraints constructor: packs min/max width and height into a
 * long. Bits 0-1 are 0; min width sits at bits 2-17 and min height at 18-32, max width at 33-48
 * and max height at 49-63, each max stored plus one with 0 meaning unbounded (Integer.MAX_VALUE).
 * So clearing bits 2-32 (mask 0x1fffffffc) drops both minimums, as the measure policies do.
 */
public final class ConstraintFactory {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Sizes beyond the bits kept are clamped (65534 wide, 32766 high).
        minWidth = Math.min(minWidth, 0xFFFE);
        minHeight = Math.min(minHeight, 0x7FFE);
        if (maxWidth != INFINITY) maxWidth = Math.min(maxWidth, 0xFFFE);
        if (maxHeight != INFINITY) maxHeight = Math.min(maxHeight, 0x7FFE);
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1;
        // Over-large sizes are clamped and negative or inverted bounds pass unchecked here, unlike
        // Compose's Constraints, which throws IllegalArgumentException for all of these.
        return ((long) minWidth << 2) | ((long) minHeight << 18) | (maxW << 33) | (maxH << 49);
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
