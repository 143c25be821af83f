/*
 * Measures children of a box layout under the incoming constraints; when propagateMinConstraints
 * is false, the minima are cleared first. The box takes, in each dimension, the larger of the
 * constraint minimum and its biggest child. Children whose parent data is LayoutFlags with
 * matchParent set are measured afterwards, with constraints fixed to that box size. BoxPlacement
 * handles placement for one child and BoxMultiPlacement for several, and each receives this
 * policy.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements CanvasIntrinsics {
    public final AlignmentSpec alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        return this.alignment.equals(boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
    }

    @Override // unnamed.LayoutPolicy
    public final LayoutResult measure(LayoutScope measure, List list, long j) {
        // With no children, the box takes the minimum width and height of the constraints.
        if (list.isEmpty()) {
            return measure.layout(ConstraintReader.minWidth(j), ConstraintReader.minHeight(j), EmptyMapping.INSTANCE, new PlacementBlock((byte) 21));
        }
        long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = j;
        } else {
            // minimum width and height cleared
            childConstraints = j & ~0x1fffffffcL;
        }
        // With a single child, a child without matchParent is measured with childConstraints and
        // may grow the box past the minima. A matchParent child gets fixed constraints equal to
        // the minima.
        if (list.size() == 1) {
            MeasurableChild measurableChild = (MeasurableChild) list.get(0);
            Object parentData = measurableChild.parentData();
            LayoutFlags layoutFlags;
            if (parentData instanceof LayoutFlags) {
                layoutFlags = (LayoutFlags) parentData;
            } else {
                layoutFlags = null;
            }
            Measurable placeable;
            int max;
            int max2;
            if ((layoutFlags != null && layoutFlags.matchParent) ? false : true) {
                placeable = measurableChild.measure(childConstraints);
                // For example, a minimum width of 0 and a child 80 wide give the box a width of
                // 80.
                max = Math.max(ConstraintReader.minWidth(j), placeable.width);
                max2 = Math.max(ConstraintReader.minHeight(j), placeable.height);
            } else {
                max = ConstraintReader.minWidth(j);
                max2 = ConstraintReader.minHeight(j);
                int width = ConstraintReader.minWidth(j);
                int height = ConstraintReader.minHeight(j);
                // Negative minima are reported through LayoutChecks before the child is measured.
                if (!((height >= 0) & (width >= 0))) {
                    LayoutChecks.check("width and height must be >= 0");
                }
                // The matchParent child is held exactly at the minima; minima of 100 by 50 give
                // constraints of 100..100 by 50..50. The box stays at those minima.
                placeable = measurableChild.measure(ConstraintFactory.create(width, width, height, height));
            }
            return measure.layout(max, max2, EmptyMapping.INSTANCE, new BoxPlacement(placeable, measurableChild, measure, max, max2, this));
        }
        Measurable[] placeables = new Measurable[list.size()];
        // These sizes are kept in mutable holders because BoxMultiPlacement receives the holders
        // themselves, not copies of their values.
        IntHolder maxWidth = new IntHolder();
        maxWidth.value = ConstraintReader.minWidth(j);
        IntHolder maxHeight = new IntHolder();
        maxHeight.value = ConstraintReader.minHeight(j);
        int size = list.size();
        boolean hasMatchParentChild = false;
        // The first pass sizes the box to the larger of the constraint minima and the biggest
        // non-matchParent child.
        for (int i = 0; i < size; i++) {
            MeasurableChild measurableChild3 = (MeasurableChild) list.get(i);
            Object parentData2 = measurableChild3.parentData();
            LayoutFlags layoutFlags2 = parentData2 instanceof LayoutFlags ? (LayoutFlags) parentData2 : null;
            if (layoutFlags2 == null || !layoutFlags2.matchParent) {
                Measurable placeable3 = measurableChild3.measure(childConstraints);
                // Slots for matchParent children stay null here and are filled in the second pass.
                placeables[i] = placeable3;
                maxWidth.value = Math.max(maxWidth.value, placeable3.width);
                maxHeight.value = Math.max(maxHeight.value, placeable3.height);
            } else {
                hasMatchParentChild = true;
            }
        }
        if (hasMatchParentChild) {
            int minWidth = maxWidth.value;
            // When the running width is Integer.MAX_VALUE, the minimum drops to 0. Otherwise a
            // width of 120 gives matchParent children 120..120.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
            int minHeight = maxHeight.value;
            if (minHeight == Integer.MAX_VALUE) {
                minHeight = 0;
            }
            long of = ConstraintFactory.of(minWidth, maxWidth.value, minHeight, maxHeight.value);
            int size2 = list.size();
            for (int i4 = 0; i4 < size2; i4++) {
                MeasurableChild measurableChild4 = (MeasurableChild) list.get(i4);
                Object parentData3 = measurableChild4.parentData();
                LayoutFlags layoutFlags3 = parentData3 instanceof LayoutFlags ? (LayoutFlags) parentData3 : null;
                if (layoutFlags3 != null ? layoutFlags3.matchParent : false) {
                    placeables[i4] = measurableChild4.measure(of);
                }
            }
        }
        // The box reports the first-pass size; matchParent children are fitted to it and never
        // enlarge it.
        return measure.layout(maxWidth.value, maxHeight.value, EmptyMapping.INSTANCE, new BoxMultiPlacement(placeables, list, measure, maxWidth, maxHeight, this));
    }

    @Override
    public final int hashCode() {
        // Combines the alignment hash times 31 with the flag's hash, using the same two fields
        // that equals compares.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
