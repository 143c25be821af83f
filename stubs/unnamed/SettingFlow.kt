// Stand-in for the flow DataStore code builds as `data.map { mapper(it[key]) }`, an androidx
// datastore idiom; hands on to kotlinx.coroutines' map and distinctUntilChanged.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The value stored under key, passed through mapper; emits again only when the result changes. */
class SettingFlow<T>(
    @JvmField val source: Flow<PreferenceValues>,
    @JvmField val key: PreferenceKey<String>,
    @JvmField val mapper: (String?) -> T
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.map { mapper(it[key]) }.distinctUntilChanged().collect(collector)
    }
}
