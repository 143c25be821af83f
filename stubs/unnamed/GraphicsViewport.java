package unnamed;

/**
 * Stand-in for Android Compose's Color value class: rect is the packed colour (for sRGB the ARGB
 * bits in the high 32 bits). Only the sRGB colour space is known here.
 */
public final class GraphicsViewport {
    public final long rect;

    public GraphicsViewport(long rect) {
        this.rect = rect;
    }

    /** Color.convert: the colour in the given space; every colour here already is sRGB. */
    public static long convert(long color, Object colorSpace) {
        // Returns the colour unchanged for any target space; Compose converts it into that space.
        return color;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xff) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xff) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xff) / 255f;
    }
}
