package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose's Row measure policy as rowMeasurePolicy gives it: the children
 * side by side (RowColumnPolicy along x) by the arrangement, each aligned across by the vertical
 * alignment.
 */
public final class RowPolicy implements RowMeasurePolicy, MeasurePolicyHolder {
    public final RowColumnPolicy policy;
    /** How each child is aligned across the row. */
    public final AlignmentSpec verticalAlignment;

    public RowPolicy(ArrangementSpec arrangement, AlignmentSpec verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        this.policy = new RowColumnPolicy(true, arrangement, verticalAlignment, 1f);
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List children, long constraints) {
        return policy.measure(scope, children, constraints);
    }
}
