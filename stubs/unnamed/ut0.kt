package unnamed

/** kotlinx.coroutines' FlowCollector under its short name. */
typealias ut0 = kotlinx.coroutines.flow.FlowCollector<Any?>
