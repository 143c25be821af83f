/*
 * Fixed field widths; Compose picks widths from the low bits.
 */
package unnamed;

/** Stand-in for Android Compose's Constraints getters over the packing of ConstraintFactory. */
public final class ConstraintReader {
    private ConstraintReader() {
    }

    public static int minWidth(long c) {
        return (int) ((c >>> 2) & 0xFFFF);
    }

    public static int minHeight(long c) {
        return (int) ((c >>> 18) & 0x7FFF);
    }

    public static int maxWidth(long c) {
        int v = (int) ((c >>> 33) & 0xFFFF);
        return v == 0 ? ConstraintFactory.INFINITY : v - 1;
    }

    public static int maxHeight(long c) {
        int v = (int) ((c >>> 49) & 0x7FFF);
        return v == 0 ? ConstraintFactory.INFINITY : v - 1;
    }
}
