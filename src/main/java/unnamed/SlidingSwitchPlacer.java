/*
 * Placement lambda that positions a leading, a trailing and an end item from a progress value held
 * in a StateHolderBox. In the vertical case, the trailing item rises into the container from its
 * bottom edge. The end item is anchored near the bottom according to the alignment and is lifted
 * as progress grows. Otherwise, the trailing and leading items shift right together by up to the
 * trailing item's width.
 */
package unnamed;

import kotlin.Unit;

public final class SlidingSwitchPlacer implements Converter {
    public final boolean vertical;
    public final Measurable leadingItem;
    public final Measurable trailingItem;
    public final int containerHeight;
    public final FontFamilyRef horizontalAlignment;
    public final LayoutScope layoutScope;
    public final int containerWidth;
    public final Measurable endItem;
    public final StateHolderBox progress;

    public SlidingSwitchPlacer(boolean vertical, Measurable leadingItem, Measurable trailingItem, int containerHeight, FontFamilyRef horizontalAlignment, LayoutScope layoutScope, int containerWidth, Measurable endItem, StateHolderBox progress) {
        this.vertical = vertical;
        this.leadingItem = leadingItem;
        this.trailingItem = trailingItem;
        this.containerHeight = containerHeight;
        this.horizontalAlignment = horizontalAlignment;
        this.layoutScope = layoutScope;
        this.containerWidth = containerWidth;
        this.endItem = endItem;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        boolean vertical = this.vertical;
        Measurable leadingItem = this.leadingItem;
        Measurable trailingItem = this.trailingItem;
        StateHolderBox progress = this.progress;
        // The trailing item slides in from the bottom (vertical) or from the left, driven by progress.
        if (vertical) {
            PlacementScope.place(placementScope, leadingItem, 0, 0);
            float trailingHeight = trailingItem.height;
            // The offset is fractionOf(progress) times the trailing height, truncated. With a
            // trailing height of 200 and a fraction of 0.5 the offset is 100, so the trailing
            // item's top sits 100 above the container's bottom edge.
            int offset = (int) (FractionUtil.fractionOf(progress) * trailingHeight);
            int containerHeight = this.containerHeight;
            PlacementScope.place(placementScope, trailingItem, 0, containerHeight - offset);
            FontFamilyRef start = UniversalPolicy.START_BIAS;
            FontFamilyRef alignment = this.horizontalAlignment;
            boolean isStart = Icons3.isEqual(alignment, start);
            DensityInfo density = this.layoutScope;
            Measurable endItem = this.endItem;
            int x;
            // Start alignment keeps a 16 dp margin from the left, center uses half the free width,
            // and any other alignment keeps 16 dp from the right. With a width of 400 and an end
            // item 100 wide, center gives x = 150.
            if (isStart) {
                x = density.toPx(16.0F);
            } else {
                boolean isCenter = Icons3.isEqual(alignment, UniversalPolicy.CENTER_HORIZONTAL_BIAS);
                int containerWidth = this.containerWidth;
                x = isCenter ? (containerWidth - endItem.width) / 2 : containerWidth - endItem.width - density.toPx(16.0F);
            }
            // y sits 16 dp above the bottom before the lift, which is the progress value times the
            // trailing height.
            int y = containerHeight - endItem.height - density.toPx(16.0F);
            float slideHeight = trailingItem.height;
            PlacementScope.place(placementScope, endItem, x, y - (int) (((Number) progress.getValue()).floatValue() * slideHeight));
        } else {
            float trailingWidth = trailingItem.width;
            // When progress gives 1, the trailing item reaches x 0 and the leading item sits one
            // trailing width to the right. At 0, the trailing item is one full width left of the
            // origin and the leading item is at 0.
            PlacementScope.place(placementScope, trailingItem, (int) (0.0F - (1.0F - FractionUtil.fractionOf(progress)) * trailingWidth), 0);
            float slideWidth = trailingItem.width;
            PlacementScope.place(placementScope, leadingItem, (int) (((Number) progress.getValue()).floatValue() * slideWidth), 0);
        }
        return Unit.INSTANCE;
    }
}
