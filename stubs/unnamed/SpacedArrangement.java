package unnamed;

/**
 * Stand-in for Android Compose's Arrangement.spacedBy(space, rtlMirror, alignment): the children
 * one after another with space dp between them, packed where the alignment says.
 */
public final class SpacedArrangement implements ArrangementSpec {
    public final float space;
    public final boolean rtlMirror;
    public final SpacingAlignment alignment;

    /** The app's alignment lambda (PreviewLambda kind 1: Alignment.Start), or null. */
    public final PreviewLambda alignLambda;

    public SpacedArrangement(float space, boolean rtlMirror, SpacingAlignment alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
        this.alignLambda = null;
    }

    /** alignment takes the free space and the layout direction (left to right here) to an offset. */
    public SpacedArrangement(float space, boolean rtlMirror, PreviewLambda alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = null;
        this.alignLambda = alignment;
    }

    @Override
    public void arrange(DensityInfo density, int totalSize, int[] sizes, int[] outPositions) {
        // rtlMirror is never read and positions always run left to right; Compose reverses them in
        // a right-to-left layout when rtlMirror is set.
        int gap = density == null ? Math.round(space) : density.roundToPx(space);
        int used = 0;
        for (int i = 0; i < sizes.length; i++) {
            used += sizes[i] + (i > 0 ? gap : 0);
        }
        int position = alignLambda != null
                ? ((Integer) alignLambda.invoke(Math.max(0, totalSize - used), LayoutDirection.Ltr)).intValue()
                : alignment != null && alignment.kind == 0 ? Math.max(0, totalSize - used) : 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public float spacing() {
        return space;
    }
}
