package unnamed;

/**
 * Stand-in for Android Compose's Color value class: a colour packed in a long (for sRGB colours
 * the ARGB int sits in the high 32 bits).
 */
public final class Color2 {
    public final long value;

    /** Color.Unspecified: no colour given (the caller's default applies). */
    public static final long color = 16L;

    /** The same Color.Unspecified under the name other files use. */
    public static final long UNSPECIFIED = 16L;

    /**
     * Color.copy(alpha = alpha) of a packed sRGB colour: the ARGB in the high 32 bits gets the
     * new alpha, rounded to 0..255.
     */
    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00FFFFFFL) | (a << 24)) << 32;
    }

    /** Compose's stability flag of the Color class ($stable); reading it has no effect. */
    public static final int stableMarker = 0;

    /** Color.toString of a packed colour, as the value class prints it. */
    public static String describe(long color) {
        // This prints the high 32 bits in hex, where Compose's Color.toString prints red, green,
        // blue, alpha and the colour space name.
        return "Color(0x" + Long.toHexString(color >>> 32) + ")";
    }

    public Color2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color2 && ((Color2) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }

    /** Color.Black and Color.Transparent, packed. */
    public static final long BLACK = 0xFF000000L << 32;
    public static final long TRANSPARENT = 0L;

    /** Color.Black, the default fill of the icons the code builds. */
    public static final long defaultColor = BLACK;

    /** The colour PreviewLambda's logo surface is filled with: unspecified, so the theme's. */
    public static final long CONTENT = UNSPECIFIED;
}
