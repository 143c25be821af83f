package unnamed;

import java.util.List;

/**
 * Stand-in for Android Compose's Row and Column measure policy (RowColumnMeasurePolicy): lays the
 * children out along the main axis (x for a row, y for a column) by the arrangement, sharing the
 * space left by the others among weighted children (RowColumnParentData weight/fill), and aligns
 * each across by its own cross-axis alignment or the policy's.
 */
public final class RowColumnPolicy implements ColumnMeasurePolicy, ColumnPolicy {
    public final boolean horizontal;
    /** Main axis arrangement; null packs the children from the start. */
    public final ArrangementSpec arrangement;
    /** Cross axis alignment; null puts the children at the start. */
    public final AlignmentSpec crossAlignment;
    public final float density;

    public RowColumnPolicy(boolean horizontal, ArrangementSpec arrangement, AlignmentSpec crossAlignment, float density) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
        this.density = density;
    }

    private int mainMin(long c) {
        return horizontal ? ConstraintReader.minWidth(c) : ConstraintReader.minHeight(c);
    }

    private int mainMax(long c) {
        return horizontal ? ConstraintReader.maxWidth(c) : ConstraintReader.maxHeight(c);
    }

    private int crossMin(long c) {
        return horizontal ? ConstraintReader.minHeight(c) : ConstraintReader.minWidth(c);
    }

    private int crossMax(long c) {
        return horizontal ? ConstraintReader.maxHeight(c) : ConstraintReader.maxWidth(c);
    }

    private long axes(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? ConstraintFactory.create(mainMin, mainMax, crossMin, crossMax)
                : ConstraintFactory.create(crossMin, crossMax, mainMin, mainMax);
    }

    private int main(Measurable m) {
        return horizontal ? m.width : m.height;
    }

    private int cross(Measurable m) {
        return horizontal ? m.height : m.width;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List children, long constraints) {
        DensityInfo densityInfo = () -> density;
        int count = children.size();
        int gap = arrangement == null ? 0 : densityInfo.roundToPx(arrangement.spacing());
        int maxMain = mainMax(constraints);
        int crossLimit = crossMax(constraints);
        Measurable[] placeables = new Measurable[count];
        RowColumnParentData[] data = new RowColumnParentData[count];
        float totalWeight = 0f;
        int used = gap * Math.max(0, count - 1);
        int crossSize = crossMin(constraints);
        for (int i = 0; i < count; i++) {
            MeasurableChild child = (MeasurableChild) children.get(i);
            Object parentData = child.parentData();
            data[i] = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            if (data[i] != null && data[i].weight > 0f) {
                totalWeight += data[i].weight;
                continue;
            }
            int left = maxMain == ConstraintFactory.INFINITY ? maxMain : Math.max(0, maxMain - used);
            placeables[i] = child.measure(axes(0, left, 0, crossLimit));
            used += main(placeables[i]);
            crossSize = Math.max(crossSize, cross(placeables[i]));
        }
        if (totalWeight > 0f) {
            // With an unbounded main axis the weighted children get no space here, whereas
            // Compose's Row and Column share out whatever the main-axis minimum leaves after the
            // other children.
            int remaining = maxMain == ConstraintFactory.INFINITY ? 0 : Math.max(0, maxMain - used);
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                // Each share is rounded on its own, so the shares can add up to more or less than
                // remaining: three weights of 1 over 100 px give 33 each, 99 in all. Compose hands
                // the rounding remainder out one pixel at a time, so the shares fill it exactly.
                int share = Math.round(remaining * data[i].weight / totalWeight);
                MeasurableChild child = (MeasurableChild) children.get(i);
                placeables[i] = child.measure(axes(data[i].fill ? share : 0, share, 0, crossLimit));
                used += main(placeables[i]);
                crossSize = Math.max(crossSize, cross(placeables[i]));
            }
        }
        int mainSize = Math.max(mainMin(constraints), used);
        if (totalWeight > 0f && maxMain != ConstraintFactory.INFINITY) {
            mainSize = maxMain;
        }
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] positions = new int[count];
        if (arrangement != null) {
            arrangement.arrange(densityInfo, mainSize, sizes, positions);
        } else {
            int at = 0;
            for (int i = 0; i < count; i++) {
                positions[i] = at;
                at += sizes[i] + gap;
            }
        }
        int finalCross = crossSize;
        int width = horizontal ? mainSize : finalCross;
        int height = horizontal ? finalCross : mainSize;
        return scope.layout(width, height, EmptyMapping.INSTANCE, placement -> {
            for (int i = 0; i < count; i++) {
                AlignmentSpec alignment = crossAlignment;
                if (data[i] != null && data[i].crossAxisAlignment != null) {
                    alignment = data[i].crossAxisAlignment.alignment;
                }
                int across = 0;
                if (alignment != null) {
                    long size = horizontal ? (placeables[i].height & 0xFFFFFFFFL) : ((long) placeables[i].width << 32);
                    long space = horizontal ? (finalCross & 0xFFFFFFFFL) : ((long) finalCross << 32);
                    long offset = alignment.align(size, space, false);
                    across = horizontal ? (int) offset : (int) (offset >> 32);
                }
                if (horizontal) {
                    PlacementScope.place((PlacementScope) placement, placeables[i], positions[i], across);
                } else {
                    PlacementScope.place((PlacementScope) placement, placeables[i], across, positions[i]);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
