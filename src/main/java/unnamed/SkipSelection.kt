package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The versions the user chose to skip, by module id. */
class SkipSelection(@JvmField val selected: MutableStateFlow<Map<String, Any?>> = MutableStateFlow(emptyMap()))
