/*
 * Waits for the owner job to finish through join, as a one-step resumable lambda. invoke makes a
 * fresh copy through create and runs it, and started tells a first call from a resume. Mode 0
 * discards join's result and returns Unit; any other mode returns what join gave back.
 */
package unnamed

/** Suspends until [owner] completes; mode 0 yields Unit, other modes yield the join result. */
class ModeSuspendLambda(
    @JvmField val owner: OwnerJob,
    continuation: SuspendContinuation?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, continuation), Invokable2 {
    @JvmField
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val launchScope = scope as LaunchScope?
        val continuation = completion as SuspendContinuation?
        when (mode.toInt()) {
            0 -> return (create(continuation, launchScope) as ModeSuspendLambda).invokeSuspend(unit)
            else -> return (create(continuation, launchScope) as ModeSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun create(continuation: SuspendContinuation?, value: Any?): SuspendContinuation {
        val mode = this.mode
        val owner = this.owner
        when (mode.toInt()) {
            // Modes other than 0 are stored as 1 in the copy; the two modes differ only in the
            // value returned.
            0 -> return ModeSuspendLambda(owner, continuation, 0)
            else -> return ModeSuspendLambda(owner, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val owner: CoroutineJob = this.owner
        var value: Any? = null
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    // On resume a failed join is rethrown here; otherwise the branch ends in Unit.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Set before join so that a resume after suspension takes the resumed path.
                    this.started = true
                    if (owner.join(this) === suspended) {
                        return suspended
                    }
                }
                value = UnitValue.INSTANCE
                return value
            }
            else -> {
                var outcome: Any? = result
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    this.started = true
                    // join's result, or the suspended marker, is returned as is; after a resume
                    // the result passed in is returned instead.
                    outcome = owner.join(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
