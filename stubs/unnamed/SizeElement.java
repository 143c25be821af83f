package unnamed;

/**
 * Stand-in for Android Compose's size modifiers (size, width, height, fillMaxWidth...): bounds
 * the wrapped content's constraints. A negative bound leaves that side as it came; fill fractions
 * (0 = none) take that share of the incoming maximum.
 */
public final class SizeElement implements MeasuringElement {
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;
    public final float fillWidth;
    public final float fillHeight;

    /** Exactly width x height pixels. */
    public SizeElement(int width, int height) {
        this(width, width, height, height, 0f, 0f);
    }

    /**
     * Bounds here are in pixels, where Compose's SizeElement takes dp and rounds them with the
     * layout's density. There is also no enforceIncoming flag, so bound always keeps both sides
     * within the incoming constraints, which Compose does for size but not for requiredSize.
     */
    public SizeElement(int minWidth, int maxWidth, int minHeight, int maxHeight, float fillWidth, float fillHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }

    private static int[] bound(int inMin, int inMax, int min, int max, float fill) {
        int lo = inMin;
        int hi = inMax;
        if (fill > 0f && inMax != ConstraintFactory.INFINITY) {
            int size = Math.max(inMin, Math.min(inMax, Math.round(inMax * fill)));
            lo = size;
            hi = size;
        }
        if (min >= 0) {
            lo = Math.max(inMin, Math.min(min, inMax == ConstraintFactory.INFINITY ? min : inMax));
        }
        if (max >= 0) {
            hi = Math.max(lo, Math.min(max, inMax));
        }
        return new int[] {Math.min(lo, hi), hi};
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableChild wrapped, long constraints) {
        int[] w = bound(ConstraintReader.minWidth(constraints), ConstraintReader.maxWidth(constraints), minWidth, maxWidth, fillWidth);
        int[] h = bound(ConstraintReader.minHeight(constraints), ConstraintReader.maxHeight(constraints), minHeight, maxHeight, fillHeight);
        Measurable inner = wrapped.measure(ConstraintFactory.create(w[0], w[1], h[0], h[1]));
        return scope.layout(inner.width, inner.height, EmptyMapping.INSTANCE, placement -> {
            PlacementScope.place((PlacementScope) placement, inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) return false;
        SizeElement s = (SizeElement) o;
        return s.minWidth == minWidth && s.maxWidth == maxWidth && s.minHeight == minHeight && s.maxHeight == maxHeight
                && s.fillWidth == fillWidth && s.fillHeight == fillHeight;
    }

    @Override
    public int hashCode() {
        return ((minWidth * 31 + maxWidth) * 31 + minHeight) * 31 + maxHeight + Float.hashCode(fillWidth) + Float.hashCode(fillHeight);
    }
}
