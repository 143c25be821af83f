package unnamed;

/** Invented name for a merged class of Compose helpers; here Color(argb: Int)'s packing. */
public final class MathUtil {
    private MathUtil() {
    }

    /** Compose's Color(argb): the ARGB int in the high 32 bits of the packed sRGB colour. */
    public static long colorFromArgb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
