package unnamed;

/**
 * Stand-in for Android Compose material3's divider draw lambdas (kind 0 VerticalDivider, kind 1
 * HorizontalDivider): the line of the given thickness and colour along the canvas. This host has
 * no drawing surface, so the line is described by line() and invoke draws nothing.
 */
public final class ColorLambda implements Converter {
    public final float thickness;
    public final long color;
    public final byte kind;

    public ColorLambda(float thickness, long color, byte kind) {
        this.thickness = thickness;
        this.color = color;
        this.kind = kind;
    }

    /**
     * The other lambda R8 merged here, made as (color, 0): fills the whole canvas in the colour
     * (a drawBehind block). It is kept as kind 2 so it never reads as a divider.
     */
    public ColorLambda(long color, byte kind) {
        this(0.0F, color, (byte) (kind + 2));
    }

    /** Start and end of the line on a width x height canvas: x0, y0, x1, y1. */
    public float[] line(float width, float height) {
        if (kind == 0) {
            float x = thickness / 2.0F;
            return new float[] {x, 0.0F, x, height};
        }
        float y = thickness / 2.0F;
        return new float[] {0.0F, y, width, y};
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
