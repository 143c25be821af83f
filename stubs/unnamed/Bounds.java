package unnamed;

/**
 * Stand-in for Android Compose's Constraints value class boxed as a lambda argument: packed is the
 * constraints long that ConstraintReader reads.
 */
public final class Bounds {
    public final long packed;

    /** As a rectangle (Compose's Rect, R8-merged under this name): its edges. */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(long packed) {
        this.packed = packed;
        this.left = 0f;
        this.top = 0f;
        this.right = 0f;
        this.bottom = 0f;
    }

    public Bounds(float left, float top, float right, float bottom) {
        this.packed = 0L;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre as a packed offset (x in the high 32 bits, y in the low, as float bits). */
    public long center() {
        return ((long) Float.floatToRawIntBits((left + right) / 2f) << 32) | (Float.floatToRawIntBits((top + bottom) / 2f) & 0xFFFFFFFFL);
    }

    /** Whether the packed offset lies inside (left and top edges included). */
    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    /** Whether the two rectangles share any area. */
    public boolean overlaps(Bounds other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The maximum width, Integer.MAX_VALUE when unbounded. */
    public static int maxWidth(long packed) {
        return ConstraintReader.maxWidth(packed);
    }
}
