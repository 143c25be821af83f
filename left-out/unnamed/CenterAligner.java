/*
 * Computes a popup position from an anchor rectangle, the window size and the content size, with a
 * fixed vertical gap given by offset.
 */
package unnamed;

public final class CenterAligner implements PopupPositionProvider {
    public final int offset;

    public CenterAligner(int offset) {
        this.offset = offset;
    }

    // Centers horizontally on the anchor and places above it, or below it when there is no room above.
    @Override
    public final long calculatePosition(Measure measure, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        // The content and window sizes pack the width in the high 32 bits and the height in the
        // low 32 bits.
        int width = (int) (contentSize >> 32);
        int x = measure.left;
        int right = measure.right;
        int centered = (((right - x) - width) / 2) + x;
        // For example, left 100, right 200 and width 60 give 120. A negative result keeps x at
        // measure.left, and a right-edge overflow aligns the content with the anchor's right side.
        if (centered >= 0) {
            if (centered + width > ((int) (windowSize >> 32))) {
                x = right - width;
            } else {
                x = centered;
            }
        }
        int y = (measure.top - ((int) (contentSize & 4294967295L))) - this.offset;
        int bottom = measure.bottom;
        if (y < 0) {
            y = bottom + this.offset;
        }
        // Masking y stops a negative value from sign-extending into x's half.
        return (((long) x) << 32) | (y & 4294967295L);
    }
}
