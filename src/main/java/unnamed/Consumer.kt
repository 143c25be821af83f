package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The receiving end of a conflating relay (StepTask): the newest value held in state, and the
 * sink every new value is handed to.
 */
class Consumer(@JvmField val state: MutableStateFlow<Any?>, @JvmField val sink: FlowCollector<Any?>)
