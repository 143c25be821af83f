/*
 * Extends a comparator chain by one tie-breaker: compare defers to previous and, only on a tie,
 * compares abiRank with the arguments swapped so that a higher rank sorts first. Example: rank 3
 * for a and rank 1 for b give Integer.compare(1, 3) = -1, so a comes first.
 */
package unnamed;

import java.util.Comparator;

/**
 * A stage of the variant ordering that, after the previous stage ties, puts the variant with the
 * higher ABI rank (LabelResolver.abiRank) first.
 */
public final class ResolverStage implements Comparator {
    public final Comparator previous;
    public final LabelResolver resolver;

    public ResolverStage(Comparator previous, LabelResolver resolver) {
        this.previous = previous;
        this.resolver = resolver;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = previous.compare(a, b);
        if (result != 0) {
            return result;
        }
        return Integer.compare(resolver.abiRank((ListItem) b), resolver.abiRank((ListItem) a));
    }
}
