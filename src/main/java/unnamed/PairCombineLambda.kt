/*
 * Used as the transform of a combine over two flows: every new value from either flow emits a
 * fresh pair.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Pairs the latest value of two flows. */
class PairCombineLambda(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pairs.of(first, second)
}
