package unnamed;

/**
 * Stand-in for the placement block of Android Compose's Box with one child: places the child by
 * its own alignment (LayoutFlags) or else the box policy's alignment.
 */
public final class BoxPlacement implements Converter {
    private final Measurable placeable;
    private final MeasurableChild measurable;
    private final LayoutScope scope;
    private final int boxWidth;
    private final int boxHeight;
    private final BoxMeasurePolicy policy;

    public BoxPlacement(Measurable placeable, MeasurableChild measurable, LayoutScope scope, int boxWidth, int boxHeight, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        placeInBox((PlacementScope) placementScope, placeable, measurable, boxWidth, boxHeight, policy.alignment);
        return kotlin.Unit.INSTANCE;
    }

    static void placeInBox(PlacementScope scope, Measurable placeable, MeasurableChild measurable, int boxWidth, int boxHeight, AlignmentSpec boxAlignment) {
        Object data = measurable.parentData();
        AlignmentSpec alignment = boxAlignment;
        if (data instanceof LayoutFlags && ((LayoutFlags) data).alignment != null) {
            alignment = ((LayoutFlags) data).alignment;
        }
        long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
        long space = ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL);
        // The layout direction is not taken from scope here, unlike Compose's Box, which aligns
        // each child by its measure scope's layout direction.
        long offset = alignment.align(size, space, false);
        PlacementScope.place(scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
