package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The state of one download (null while there is none), taken from the downloader's state map. */
class EntryFlow(
    @JvmField val source: Flow,
    @JvmField val key: String,
    @JvmField val kind: Int
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.store.map { (it as Map<*, *>)[key] }.collect(collector)
    }
}
