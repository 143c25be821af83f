package unnamed;

/**
 * Invented name for a merged class of Compose helpers: Color(argb: Int)'s packing, and
 * materializeModifier (see ComposeNodes.materialize).
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** Compose's Color(argb): the ARGB int in the high 32 bits of the packed sRGB colour. */
    public static long colorFromArgb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    public static ComposableStep materialize(ComposeScope composer, ComposableStep modifier) {
        return ComposeNodes.materialize(composer, modifier);
    }
}
