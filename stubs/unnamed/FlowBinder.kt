// Invented name for building a SettingFlow (the `data.map { ... }` of a preference key).
package unnamed

import kotlinx.coroutines.flow.Flow

object FlowBinder {
    @JvmStatic
    fun <T> bind(source: Flow<PreferenceValues>, key: PreferenceKey<String>, mapper: (String?) -> T): SettingFlow<T> =
        SettingFlow(source, key, mapper)
}
