package unnamed;

import java.util.Comparator;

/** Invented name for kotlin's reversed comparator (Comparator.reversed()): the inner order turned round. */
public final class ReversedComparator implements Comparator {
    public final Comparator comparator;
    public final byte kind;

    public ReversedComparator(Comparator comparator, byte kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(b, a);
    }
}
