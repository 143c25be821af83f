/*
 * Derives one value from the latest upstream value, by kind. Kind 2 builds a selection from a
 * query state. Any other kind filters the installed variants down to packages still present in the
 * installed list.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The install view model's derived values: kind 2 turns the query into the selection (items by
 * index, their set, the revision); kind 1 keeps, of the installed variants, those of modules still
 * installed, paired with the installed list.
 */
class LatestTransformLambda(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (kind == 2) {
            val query = value as QueryState
            val selected = LinkedHashMap<Any?, Any?>()
            // Keys are positions: items [x, y] give {0=x, 1=y}, in list order.
            query.items.forEachIndexed { index, item -> selected[index] = item }
            // The set drops duplicate items but keeps the order in which they were first seen; the
            // revision passes through unchanged.
            return SelectionSet(selected, LinkedHashSet(query.items), query.revision)
        }
        val pair = value as Pair<*, *>
        val installed = pair.first as List<*>
        // Entries that are not InstalledModule, or that have a null package name, add no name, so
        // no variants are kept for them.
        val names = installed.mapNotNull { (it as? InstalledModule)?.packageName }.toSet()
        val variants = (pair.second as Map<*, *>).filterKeys { it in names }
        // The installed list is returned as given; only the variant map is filtered.
        return Pairs.of(installed, variants)
    }
}
