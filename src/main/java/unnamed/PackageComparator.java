/*
 * Comparator whose behavior is chosen by kind on every compare call.
 */
package unnamed;

import java.util.Comparator;

/** Comparators picked by kind. 25: skipped-updates rows by display name, case ignored, then by id. */
public final class PackageComparator implements Comparator {
    public final byte kind;

    public PackageComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 25: {
                PackageInfo left = (PackageInfo) a;
                PackageInfo right = (PackageInfo) b;
                // Names equal ignoring case fall back to id, e.g. Foo and foo order by their ids.
                int byName = String.CASE_INSENSITIVE_ORDER.compare(left.name, right.name);
                return byName != 0 ? byName : left.id.compareTo(right.id);
            }
            default:
                // An unknown kind surfaces only on the first compare, not at construction.
                throw new IllegalStateException("Unknown comparator " + kind);
        }
    }
}
