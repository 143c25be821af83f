/*
 * Provides three orders through one Comparator, chosen by the id given at construction: 12
 * compares modules by update time, 13 by name then id, and 20 puts releases newest first. Any
 * other id is accepted by the constructor but throws on the first compare.
 */
package unnamed;

import java.util.Comparator;

/** Comparators picked by id. */
public final class ItemComparator implements Comparator {
    public final int id;

    public ItemComparator(byte id) {
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (id) {
            case 12: {
                // Modules by last update, unknown first; reversed, the newest come first.
                Long left = ((PackageEntry) a).updatedAt;
                Long right = ((PackageEntry) b).updatedAt;
                return AnimationUtils.compare(left, right);
            }
            case 13: {
                // Modules by display name (the id when there is none), case ignored, then by id.
                PackageEntry left = (PackageEntry) a;
                PackageEntry right = (PackageEntry) b;
                // The name falls back to the id. When names are equal ignoring case, as with "Foo"
                // and "foo", the ids decide, so equal names still get a fixed order.
                String leftName = left.name != null ? left.name : left.id;
                String rightName = right.name != null ? right.name : right.id;
                int byName = String.CASE_INSENSITIVE_ORDER.compare(leftName, rightName);
                return byName != 0 ? byName : left.id.compareTo(right.id);
            }
            case 20: {
                // Releases newest first: higher version code first, releases without a version
                // last; equal codes go by publish time, later first (ISO-8601 text sorts by time).
                Release left = (Release) a;
                Release right = (Release) b;
                // Long.MIN_VALUE for a missing version sits below any real code, and the reversed
                // compare puts it last: codes 5, none and 7 sort as 7, 5, none.
                long leftCode = left.version != null ? left.version.code : Long.MIN_VALUE;
                long rightCode = right.version != null ? right.version.code : Long.MIN_VALUE;
                if (leftCode != rightCode) {
                    return Long.compare(rightCode, leftCode);
                }
                // A missing publish time becomes the empty string, which sorts before any
                // timestamp and so comes last among releases with equal codes.
                String leftTime = left.publishedAt != null ? left.publishedAt : "";
                String rightTime = right.publishedAt != null ? right.publishedAt : "";
                return rightTime.compareTo(leftTime);
            }
            default:
                throw new IllegalStateException("Unknown comparator " + id);
        }
    }
}
