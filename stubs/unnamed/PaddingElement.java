package unnamed;

/**
 * Stand-in for Android Compose's padding modifier: shrinks the constraints by the padding (in
 * pixels), measures the wrapped content and places it inset by start and top.
 */
public final class PaddingElement implements MeasuringElement {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public PaddingElement(int start, int top, int end, int bottom) {
        // Negative sides are kept; Compose's padding element rejects them with
        // IllegalArgumentException.
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    private static int shrink(int value, int by) {
        return value == ConstraintFactory.INFINITY ? value : Math.max(0, value - by);
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableChild wrapped, long constraints) {
        int horizontal = start + end;
        int vertical = top + bottom;
        Measurable inner = wrapped.measure(ConstraintFactory.create(
                shrink(ConstraintReader.minWidth(constraints), horizontal), shrink(ConstraintReader.maxWidth(constraints), horizontal),
                shrink(ConstraintReader.minHeight(constraints), vertical), shrink(ConstraintReader.maxHeight(constraints), vertical)));
        int width = Math.max(ConstraintReader.minWidth(constraints), inner.width + horizontal);
        int height = Math.max(ConstraintReader.minHeight(constraints), inner.height + vertical);
        int maxW = ConstraintReader.maxWidth(constraints);
        int maxH = ConstraintReader.maxHeight(constraints);
        return scope.layout(Math.min(width, maxW), Math.min(height, maxH), EmptyMapping.INSTANCE, placement -> {
            // Insets from the left in every layout direction; Compose's padding uses
            // placeRelative, which mirrors start in right-to-left layouts.
            PlacementScope.place((PlacementScope) placement, inner, start, top);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaddingElement && ((PaddingElement) o).start == start && ((PaddingElement) o).top == top
                && ((PaddingElement) o).end == end && ((PaddingElement) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((start * 31 + top) * 31 + end) * 31 + bottom;
    }
}
