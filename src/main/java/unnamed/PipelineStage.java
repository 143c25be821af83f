/*
 * One link in a chain of comparators: each stage holds the previous one, compare asks it first,
 * and only a tie reaches this stage's kind. The resolver is needed only by the tag-matching kinds.
 * Sorting with the last stage orders variants by every criterion in turn.
 */
package unnamed;

import java.util.Comparator;

/**
 * One stage of the variant ordering built by LabelResolver.buildPipeline. The previous stage
 * decides first; only on a tie does this stage's kind compare the two ListItems:
 * 10 nothing more (it only wraps the first comparator),
 * 11 higher resolved libxposed API first, unknown last,
 * 12 ROM match first, 13 Android version match first, 14 libxposed API match first,
 * 15 minSdk match first (12 to 15 by the resolver's tags),
 * 16 higher APK version code first, unknown last,
 * 9 asset name in alphabetical order.
 */
public final class PipelineStage implements Comparator {
    public final Comparator previous;
    public final LabelResolver resolver;
    public final byte kind;

    /**
     * Leaves resolver null. That only works for kinds that never call hasTag (10, 11, 16 and the
     * name order), because 12 to 15 call resolver.collectTags.
     */
    public PipelineStage(Comparator previous, byte kind) {
        this(previous, null, kind);
    }

    public PipelineStage(Comparator previous, LabelResolver resolver, byte kind) {
        this.previous = previous;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A decided result is returned at once, so later stages only break ties.
        int result = previous.compare(a, b);
        if (result != 0) {
            return result;
        }
        ListItem left = (ListItem) a;
        ListItem right = (ListItem) b;
        switch (kind) {
            case 10:
                return 0;
            case 11:
                // Descending with unknowns last: if the left API is 100 and the right is null, the
                // result is -1, so left sorts first. With 93 and 100, right sorts first.
                return descendingNullsLast(LabelResolver.resolveApiVersion(left.meta, left.defaults),
                        LabelResolver.resolveApiVersion(right.meta, right.defaults));
            case 12:
                return matchFirst(left, right, "os:");
            case 13:
                return matchFirst(left, right, "android:");
            case 14:
                return matchFirst(left, right, "api:");
            case 15:
                return matchFirst(left, right, "minsdk:");
            case 16:
                return descendingNullsLast(left.meta != null ? left.meta.versionCode : null,
                        right.meta != null ? right.meta.versionCode : null);
            default:
                // Used for kind 9 and for any kind not listed. String.compareTo compares UTF-16
                // code units, so "Zeta" sorts before "alpha".
                return left.item.name.compareTo(right.item.name);
        }
    }

    /** A variant with a tag starting with prefix sorts before one without. */
    public final int matchFirst(ListItem left, ListItem right, String prefix) {
        // The arguments are reversed so a match sorts first. If left has the tag and right does
        // not, Boolean.compare(false, true) gives -1.
        return Boolean.compare(hasTag(right, prefix), hasTag(left, prefix));
    }

    public final boolean hasTag(ListItem item, String prefix) {
        // The tags are collected again on every comparison, for both items.
        for (Object tag : resolver.collectTags(item)) {
            if (((String) tag).startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two nulls are equal, and a null sorts after any value. Otherwise the natural order is
     * reversed.
     */
    public static int descendingNullsLast(Comparable left, Comparable right) {
        if (left == null) {
            return right == null ? 0 : 1;
        }
        if (right == null) {
            return -1;
        }
        return right.compareTo(left);
    }
}
