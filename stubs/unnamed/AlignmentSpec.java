package unnamed;

/**
 * Stand-in for Android Compose's Alignment: gives the offset of a box of the given size inside a
 * space, both packed as width << 32 | height; the offset comes back packed as x << 32 | y.
 */
public interface AlignmentSpec extends HorizontalAlignment, VerticalAlignment, RowAlignment {
    long align(long size, long space, boolean rtl);

    /** As a horizontal alignment: the x offset of a width size inside a width space. */
    default int align(int size, int space, LayoutDirection layoutDirection) {
        return (int) (align((long) size << 32, (long) space << 32, layoutDirection == LayoutDirection.Rtl) >> 32);
    }

    /** As a vertical alignment: the y offset of a height size inside a height space. */
    default int align(int size, int space) {
        return (int) align(size & 0xFFFFFFFFL, space & 0xFFFFFFFFL, false);
    }

    /** Stand-in for BiasAlignment: -1 start/top, 0 centre, 1 end/bottom. */
    final class Bias implements AlignmentSpec {
        public final float horizontal;
        public final float vertical;

        public Bias(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        @Override
        public long align(long size, long space, boolean rtl) {
            float centerX = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
            float centerY = (((int) space) - ((int) size)) / 2.0f;
            float h = rtl ? -horizontal : horizontal;
            int x = Math.round(centerX * (1 + h));
            int y = Math.round(centerY * (1 + vertical));
            return ((long) x << 32) | (y & 0xFFFFFFFFL);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Bias && ((Bias) o).horizontal == horizontal && ((Bias) o).vertical == vertical;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
        }
    }
}
