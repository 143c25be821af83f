/*
 * Packs the latest values of a three-flow combine into a Triple in argument order, without
 * checking their types.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Combines the installed snapshot, the index options and the list preferences into one triple. */
class StateCombiner(arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(snapshot: Any?, options: Any?, preferences: Any?): Any? = Triple(snapshot, options, preferences)
}
