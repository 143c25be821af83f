package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Invented name for kotlinx.coroutines' read-only state flow view (asStateFlow()): it holds the
 * MutableStateFlow it shows as store.
 */
class Flow(@JvmField val store: MutableStateFlow<Any?>)
