package unnamed;

/**
 * Stand-in for Compose foundation's cursor-rect helper of a scrolling text field
 * (getCursorRectInScroller): the cursor's bounds {left, top, right, bottom} inside the field, a
 * cursor line 2 dp wide, mirrored across the field's width for right-to-left text.
 */
public final class ConstraintSolver {
    private ConstraintSolver() {
    }

    /**
     * The stand-in text layout keeps no glyph positions: without a layout the cursor sits at the
     * start (an empty rect, as Compose does); with one, a cursor past offset 0 sits at the end of
     * the laid-out text and spans its height.
     */
    public static float[] computeBounds(PlacementScope scope, int cursorOffset, DensityInfo density, Object layoutResult, boolean rtl, int textFieldWidth) {
        float left = 0f;
        float bottom = 0f;
        if (layoutResult instanceof LayoutResult) {
            LayoutResult layout = (LayoutResult) layoutResult;
            left = cursorOffset > 0 ? layout.width : 0f;
            bottom = layout.height;
        }
        int thickness = density.roundToPx(2f);
        float cursorLeft = rtl ? textFieldWidth - left - thickness : left;
        float cursorRight = rtl ? textFieldWidth - left : left + thickness;
        return new float[] {cursorLeft, 0f, cursorRight, bottom};
    }
}
