package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Android Compose's MeasureScope: what a measure policy reports its size and
 * placement block through. The block gets a PlacementScope.
 */
public interface LayoutScope extends DensityInfo {
    LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);

    /** The measure scope is a Density; this host lays out one pixel a dp. */
    @Override
    default float getDensity() {
        return 1.0F;
    }

    /** layout with a rulers block: this host has no rulers, so it is the plain layout. */
    default LayoutResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
