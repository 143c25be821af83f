/*
 * Drives a handler through a transaction runner as a resumable state machine: invoke makes a fresh
 * copy through create with the runner in pending, and invokeSuspend walks up to four steps, each
 * of which may suspend. Before every call that can suspend, the runner, the mode or the block's
 * result is written to a field and state is advanced, because a resume re-enters invokeSuspend
 * with only those fields to go on.
 */
package unnamed

/**
 * Runs [handler] on the connection directly when [blocking] is false; otherwise runs it inside a
 * transaction and, when no transaction was open afterwards, refreshes or notifies the invalidation monitor.
 */
class GuardedAwaitLambda(
    continuation: SuspendContinuation?,
    @JvmField val handler: Invokable1,
    @JvmField val scopeHolder: DatabaseHandle,
    @JvmField val blocking: Boolean,
    @JvmField val deferred: Boolean,
) : SuspendLambdaBase(2, continuation), Invokable2 {
    @JvmField
    var startMode: TransactionMode? = null

    /**
     * Resume label: a resume with state N re-enters at step N-1, so state 3 continues at step 2
     * with the block's result in value.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Holds the runner through step 1, then the block's result while the last transaction check
     * may suspend; startMode likewise carries the mode only until the block is started.
     */
    @JvmField
    var pending: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val runner = scope as TransactionRunner?
        return (create(completion as SuspendContinuation?, runner) as GuardedAwaitLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: SuspendContinuation?, value: Any?): SuspendContinuation {
        val scopeHolder = this.scopeHolder
        val lambda = GuardedAwaitLambda(continuation, handler, scopeHolder, blocking, deferred)
        lambda.pending = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        val handler = this.handler
        val scopeHolder = this.scopeHolder
        val deferred = this.deferred
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        var value: Any? = result
        var outcome: Any? = null
        var runner: TransactionRunner? = null
        var mode: TransactionMode? = null
        // Resume point: 0 checks for an open transaction, 1 runs the block,
        // 2 checks again after the block, 3 does the final notification check.
        var step: Int
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() != 2) {
                    if (state.toInt() != 3) {
                        if (state.toInt() == 4) {
                            outcome = pending
                            ResultChecks.throwOnFailure(value)
                            step = 3
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        runner = pending as TransactionRunner?
                        ResultChecks.throwOnFailure(value)
                        step = 2
                    }
                } else {
                    mode = startMode
                    runner = pending as TransactionRunner?
                    ResultChecks.throwOnFailure(value)
                    step = 1
                }
            } else {
                mode = startMode
                runner = pending as TransactionRunner?
                ResultChecks.throwOnFailure(value)
                step = 0
            }
        } else {
            ResultChecks.throwOnFailure(value)
            runner = pending as TransactionRunner?
            if (!blocking) {
                return handler.invoke((runner as ConnectionHolder).connection())
            }
            mode = if (deferred) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
            // A deferred run skips the opening check and the monitor sync and starts the block in
            // DEFERRED mode.
            if (deferred) {
                step = 1
            } else {
                pending = runner
                startMode = mode
                this.state = 1
                val inTransaction = runner!!.inTransaction(this)
                if (inTransaction === suspended) {
                    return suspended
                }
                value = inTransaction
                step = 0
            }
        }
        if (step == 0) {
            // False means no outer transaction is open, so the monitor is synced before the block;
            // a resume from this sync re-enters straight at step 1.
            if (!(value as Boolean)) {
                val monitor = scopeHolder.invalidationTracker()
                pending = runner
                startMode = mode
                this.state = 2
                if (monitor.sync(this) === suspended) {
                    return suspended
                }
            }
            step = 1
        }
        if (step == 1) {
            val block = TransactionBlock(null, handler, 0)
            pending = runner
            startMode = null
            this.state = 3
            value = runner!!.withTransaction(mode, block, this)
            if (value === suspended) {
                return suspended
            }
            step = 2
        }
        if (step == 2) {
            // A deferred run returns the block's result as it is, with no second check and no
            // notifyChanged.
            if (deferred) {
                return value
            }
            pending = value
            this.state = 4
            val inTransaction = runner!!.inTransaction(this)
            if (inTransaction === suspended) {
                return suspended
            }
            outcome = value
            value = inTransaction
        }
        // Example with blocking true, deferred false and no transaction open: the check gives
        // false, the monitor syncs, the block runs IMMEDIATE, the check gives false again,
        // notifyChanged gets the monitor's table ids and names, and the block's result is
        // returned.
        if (!(value as Boolean)) {
            val monitor = scopeHolder.invalidationTracker()
            monitor.notifier.notifyChanged(monitor.tableIds, monitor.tableNames)
        }
        return outcome
    }
}
