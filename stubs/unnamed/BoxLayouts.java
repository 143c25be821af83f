package unnamed;

/** Stand-in for Android Compose's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy measurePolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        // Always a new policy; Compose caches policies for standard alignments.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
