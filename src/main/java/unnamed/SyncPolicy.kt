/*
 * Combines the two incoming values into a KeyValue, the first as key and the second as value, with
 * no checks on either.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The combine step of PageStore's settings group (code 2): pairs the ignored module ids with the
 * source names, the two values the update checks read together.
 */
class SyncPolicy(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = KeyValue(first, second)
}
