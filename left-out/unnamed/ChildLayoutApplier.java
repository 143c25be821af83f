/*
 * Placement callback that places each entry of children in the given scope. Each child's position
 * comes from an alignment applied to the child's f value, constraints and the layout direction,
 * and offsets[i] supplies the other argument for the child at the same index.
 */
package unnamed;

public final class ChildLayoutApplier implements SingleArgFunction {
    public final so2[] children;
    public final MeasurePolicyHolder intrinsics;
    public final int constraints;
    public final LayoutScope layoutScope;
    public final int[] offsets;

    public ChildLayoutApplier(so2[] children, MeasurePolicyHolder intrinsics, int constraints, LayoutScope layoutScope, int[] offsets) {
        this.children = children;
        this.intrinsics = intrinsics;
        this.constraints = constraints;
        this.layoutScope = layoutScope;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        ro2 placementScope = (ro2) obj;
        so2[] children = this.children;
        int i = 0;
        // offsets must hold at least as many entries as children, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (so2 child : children) {
            int next = i + 1;
            Object parentData = child.k();
            // Parent data that is null or of any other type leaves childData null, so the
            // container's alignment is used.
            x23 childData = parentData instanceof x23 ? (x23) parentData : null;
            // The layout direction is read again for every child and is passed to whichever
            // alignment is chosen.
            LayoutDirection layoutDirection = this.layoutScope.getLayoutDirection();
            s70 childAlignment = childData != null ? childData.c : null;
            // A child's own alignment wins over the container's default one.
            int position = childAlignment != null
                    ? childAlignment.C.a(child.f, this.constraints, layoutDirection)
                    : this.intrinsics.alignment.a(child.f, this.constraints, layoutDirection);
            // Children are placed in array order, and i tracks the matching offsets entry.
            ro2.j(placementScope, child, position, this.offsets[i]);
            i = next;
        }
        return kotlin.Unit.INSTANCE;
    }
}
