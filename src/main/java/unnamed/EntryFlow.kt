/*
 * Implements a cold flow in two modes chosen by kind; the secondary constructor sets up mode 1
 * with its holder and state flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Entry flows, by kind. 0: the state of one download (null while there is none), taken from the
 * downloader's state map. 1: the navigation's top back stack entry (the controller's
 * currentBackStackEntryFlow): entries emits each top entry, and current holds it for composables,
 * which recompose when it changes.
 */
class EntryFlow(
    @JvmField val source: Flow?,
    @JvmField val key: String?,
    @JvmField val kind: Int
) : kotlinx.coroutines.flow.Flow<Any?> {
    @JvmField var current: StateHolder2? = null
    @JvmField var entries: StateFlow<Any?>? = null

    constructor(current: StateHolder2, entries: StateFlow<Any?>) : this(null, null, 1) {
        this.current = current
        this.entries = entries
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 1) {
            // Mode 1 ignores source and key and forwards the state flow, so collection never
            // completes on its own.
            entries!!.collect(collector)
            return
        }
        // Every change to the map re-emits this key's state, even when that state did not change;
        // a missing key emits null.
        source!!.store.map { (it as Map<*, *>)[key] }.collect(collector)
    }
}
