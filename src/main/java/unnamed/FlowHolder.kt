package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Holds the settings state the module detail's translation follows. */
class FlowHolder(@JvmField val flow: StateFlow<*>)
