package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in: the collector of a tracker's invalidated table ids (sets of ints): for each set that
 * touches the observed tableIds, the names of those tables go on to collector once per change
 * (seen keeps the last set passed on).
 */
class TableChangeCollector(
    @JvmField val seen: ObjectRef,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val names: Array<String>,
    @JvmField val tableIds: IntArray,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val ids = value as Set<*>
        val touched = HashSet<String>()
        for (index in tableIds.indices) {
            if (ids.contains(tableIds[index])) {
                touched.add(names[index])
            }
        }
        if (touched.isNotEmpty() && touched != seen.f) {
            seen.f = touched
            collector.emit(touched)
        }
    }
}
