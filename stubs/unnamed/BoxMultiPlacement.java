package unnamed;

import java.util.List;

/**
 * Stand-in for the placement block of Android Compose's Box with several children: places each
 * by its own alignment or the policy's, inside the box size the policy measured.
 */
public final class BoxMultiPlacement implements Converter {
    private final Measurable[] placeables;
    private final List measurables;
    private final LayoutScope scope;
    private final IntHolder boxWidth;
    private final IntHolder boxHeight;
    private final BoxMeasurePolicy policy;

    public BoxMultiPlacement(Measurable[] placeables, List measurables, LayoutScope scope, IntHolder boxWidth, IntHolder boxHeight, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            // As in BoxPlacement, scope is never read here, while Compose's Box takes the layout
            // direction for aligning from it.
            BoxPlacement.placeInBox((PlacementScope) placementScope, placeables[i], (MeasurableChild) measurables.get(i),
                    boxWidth.value, boxHeight.value, policy.alignment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
