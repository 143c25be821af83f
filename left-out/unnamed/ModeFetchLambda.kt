/*
 * Starts collecting one of the owner's store flows into a GateFetch built with the same mode
 * number, as a one-step resumable lambda. invoke always goes through create for a fresh instance
 * carrying owner and mode, then runs invokeSuspend. The first pass sets started and calls collect;
 * a resume only rethrows a failure and returns Unit. Mode 0 takes explicitPreferences, 1
 * variantStates, 2 installedVariants, and any other value resolvedVariants.
 */
package unnamed

/** Collects one of the owner's store flows into a GateFetch; the mode picks the flow. */
class ModeFetchLambda(
    @JvmField val owner: StoreObserver,
    continuation: SuspendContinuation?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, continuation), Invokable2 {
    /**
     * Marks that collect has been called, so the next invokeSuspend is treated as a resume.
     */
    @JvmField
    var started: Boolean = false

    /**
     * The scope is cast and passed to create, which does not keep it; every branch does the same.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val launchScope = scope as LaunchScope?
        val continuation = completion as SuspendContinuation?
        when (mode.toInt()) {
            0 -> return (create(continuation, launchScope) as ModeFetchLambda).invokeSuspend(unit)
            1 -> return (create(continuation, launchScope) as ModeFetchLambda).invokeSuspend(unit)
            2 -> return (create(continuation, launchScope) as ModeFetchLambda).invokeSuspend(unit)
            else -> return (create(continuation, launchScope) as ModeFetchLambda).invokeSuspend(unit)
        }
    }

    /**
     * Mode values above 2 become 3 in the copy: mode 7 yields a copy with mode 3, which
     * invokeSuspend also sends to resolvedVariants.
     */
    override fun create(continuation: SuspendContinuation?, value: Any?): SuspendContinuation {
        val mode = this.mode
        val owner = this.owner
        when (mode.toInt()) {
            0 -> return ModeFetchLambda(owner, continuation, 0)
            1 -> return ModeFetchLambda(owner, continuation, 1)
            2 -> return ModeFetchLambda(owner, continuation, 2)
            else -> return ModeFetchLambda(owner, continuation, 3)
        }
    }

    /**
     * Every branch repeats the same two-pass shape and differs only in the flow and the GateFetch
     * number.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        var value: Any? = UnitValue.INSTANCE
        val owner = this.owner
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                // Resumed after collect suspended: any failure it ended with is rethrown,
                // otherwise Unit is returned.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.store.explicitPreferences
                    val fetch = GateFetch(owner, 0)
                    // started is set before collect, since a suspending collect resumes this
                    // lambda through invokeSuspend.
                    this.started = true
                    // The suspended marker is passed up so the caller waits; if collect returns
                    // anything else, Unit is returned.
                    if (flow.collect(fetch, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.store.variantStates
                    val fetch = GateFetch(owner, 1)
                    this.started = true
                    if (flow.collect(fetch, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.store.installedVariants
                    val fetch = GateFetch(owner, 2)
                    this.started = true
                    if (flow.collect(fetch, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = owner.store.resolvedVariants
                    val fetch = GateFetch(owner, 3)
                    this.started = true
                    if (flow.collect(fetch, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
