package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context joining, handed on to kotlin's CoroutineContext. */
public final class Tree {
    private Tree() {
    }

    /** left + right: elements of right replace those of left with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
