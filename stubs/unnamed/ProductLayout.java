package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldScrollerPosition: how far a text field wider than its
 * container is scrolled (offset, 0 to maximum), kept so that the cursor stays visible.
 */
public final class ProductLayout {
    public final FloatCell offset = new FloatCell(0f);
    public final FloatCell maximum = new FloatCell(0f);
    /** The cursor bounds {left, top, right, bottom} seen last; null before the first update. */
    private float[] previousCursorRect;

    /**
     * Takes new cursor bounds, the container's size and the text field's size along orientation:
     * when the cursor moved, scrolls just enough to show it; the offset always stays in range.
     */
    public void update(Orientation orientation, float[] cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum.setValue(difference);
        if (previousCursorRect == null || cursorRect[0] != previousCursorRect[0] || cursorRect[1] != previousCursorRect[1]) {
            boolean vertical = orientation == Orientation.Vertical;
            float cursorStart = vertical ? cursorRect[1] : cursorRect[0];
            float cursorEnd = vertical ? cursorRect[3] : cursorRect[2];
            float start = offset.getSize();
            float end = start + containerSize;
            float shift;
            if (cursorEnd > end) {
                shift = cursorEnd - end;
            } else if (cursorStart < start && cursorEnd - cursorStart <= containerSize) {
                shift = cursorStart - start;
            } else {
                shift = 0f;
            }
            offset.setValue(start + shift);
            previousCursorRect = cursorRect;
        }
        offset.setValue(Math.max(0f, Math.min(offset.getSize(), Math.max(difference, 0f))));
    }
}
