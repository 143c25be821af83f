/*
 * Awaits a signal from the owner's installer as a single-argument resumable lambda. invoke builds
 * a fresh copy through create and runs invokeSuspend. Its first pass sets started and calls
 * SignalAwaits.await; its second pass, after a suspension, rethrows any failure and returns the
 * resumed value.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Awaits one of the installer's signals; mode 0 picks the install events, other modes the uninstall events. */
class AsyncDispatchLambda(
    @JvmField val owner: ModuleSyncManager,
    continuation: Continuation<*>?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(1, continuation), Invokable1 {
    /**
     * Tells a first pass from a resume; it is set before await so a resumed call takes the resume
     * path.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Copies owner and mode into a fresh lambda; any mode other than 0 is stored as 1.
     */
    override fun create(continuation: Continuation<*>): Continuation<*> {
        val mode = this.mode
        val owner = this.owner
        when (mode.toInt()) {
            0 -> return AsyncDispatchLambda(owner, continuation, 0)
            else -> return AsyncDispatchLambda(owner, continuation, 1)
        }
    }

    /**
     * The completion is cast to Continuation and handed to create; both modes take the same path
     * here.
     */
    override fun invoke(completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val continuation = completion as Continuation<*>
        when (mode.toInt()) {
            0 -> return (create(continuation) as AsyncDispatchLambda).invokeSuspend(unit)
            else -> return (create(continuation) as AsyncDispatchLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val owner = this.owner
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        var value: Any? = result
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // Resumed after await suspended: a failure is rethrown, otherwise the
                        // awaited value is returned.
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val signal = owner.installer.installEvents
                    this.started = true
                    // await's result, or the suspended marker that makes the caller wait, is
                    // returned unchanged.
                    value = SignalAwaits.await(signal, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Modes other than 0 await the uninstall events instead of the install events.
                    val signal = owner.installer.uninstallEvents
                    this.started = true
                    value = SignalAwaits.await(signal, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
