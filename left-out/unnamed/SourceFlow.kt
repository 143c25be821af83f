/*
 * Forwards a read-only flow to a collector by collecting it through a GuardedWrite built from the
 * collector, the path and a write number. collect picks a continuation frame type by mode and
 * reuses the caller's frame when it is a resumed one of that type. Progress is kept in the frame's
 * label: 0 starts collecting, and 1 is the resume that finishes with Unit.
 */
package unnamed

/** Collects [channel] through a GuardedWrite for [path]; the mode picks the write variant. */
class SourceFlow(
    @JvmField val channel: ReadOnlyValueFlow,
    @JvmField val path: String,
    @JvmField val mode: Byte,
) : ValueFlow {
    /**
     * Mode 0 pairs with write number 0, mode 1 with 1, and any other mode with 3.
     */
    override fun collect(collector: ValueCollector?, continuation: SuspendContinuation?): Any? {
        val mode = this.mode
        val path = this.path
        val channel = this.channel
        var value: Any? = null
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val frame: SourceCollectContinuation =
                    if (continuation is SourceCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        SourceCollectContinuation(this, continuation)
                    }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        // A failure passed into the resume is rethrown; otherwise collection has
                        // ended and Unit is returned.
                        ResultChecks.throwOnFailure(result)
                        value = unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val write = GuardedWrite(collector, path, 0)
                    // Label is set to 1 before collecting so that resuming this frame lands in the
                    // finishing branch.
                    frame.label = 1
                    channel.collect(write, frame)
                    // collect's return value is not read; the caller always receives the suspended
                    // marker, and the result arrives when the frame is resumed.
                    value = suspended
                }
                return value
            }
            1 -> {
                val frame: SourceMapContinuation =
                    if (continuation is SourceMapContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        SourceMapContinuation(this, continuation)
                    }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val write = GuardedWrite(collector, path, 1)
                    frame.label = 1
                    channel.collect(write, frame)
                    value = suspended
                }
                return value
            }
            else -> {
                // Any mode other than 0 and 1 uses the InstallSourceContinuation frame type.
                val frame: InstallSourceContinuation =
                    if (continuation is InstallSourceContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        InstallSourceContinuation(this, continuation)
                    }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val write = GuardedWrite(collector, path, 3)
                    frame.label = 1
                    channel.collect(write, frame)
                    value = suspended
                }
                return value
            }
        }
    }
}
