/*
 * Collects the provider's update flow into a ValueForwarder for the target. Mode 0 or 1 is passed
 * through as is, and every other mode byte is forwarded as 2.
 */
package unnamed

class PeriodicRunner(private val provider: FlowProvider, private val target: StateTarget, private val mode: Byte) {

    suspend operator fun invoke() {
        when (mode) {
            0.toByte() -> run0()
            1.toByte() -> run1()
            else -> run2()
        }
    }

    private suspend fun run0() {
        provider.updates().collect(ValueForwarder(target, 0.toByte()))
    }

    private suspend fun run1() {
        provider.updates().collect(ValueForwarder(target, 1.toByte()))
    }

    private suspend fun run2() {
        provider.updates().collect(ValueForwarder(target, 2.toByte()))
    }
}
