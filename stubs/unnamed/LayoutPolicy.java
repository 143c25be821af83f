package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose's MeasurePolicy: measures the children (MeasurableChild) under
 * packed constraints and gives the layout's size and placement.
 */
public interface LayoutPolicy {
    LayoutResult measure(LayoutScope scope, List children, long constraints);
}
