/*
 * Exposes a StateStream as a ValueStream by wrapping each collector in a ForwardingCollector
 * chosen by kind.
 */
package unnamed

class SuspendFlowAdapter(
    val flow: StateStream,
    val kind: Byte
) : ValueStream {

    override suspend fun collect(collector: ValueCollector) {
        // Kinds other than 0 and 1 all use 6.
        when (kind.toInt()) {
            0 -> flow.collect(ForwardingCollector(collector, 4))
            1 -> flow.collect(ForwardingCollector(collector, 5))
            else -> flow.collect(ForwardingCollector(collector, 6))
        }
    }
}
