package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** R8-merged holder; the member here hands on to kotlin's compareValues (nulls first). */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
