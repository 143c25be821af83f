/*
 * Runs one of several small suspendable tasks inside one class, with the label byte choosing the
 * task and four untyped slots carrying its inputs. The tasks cover animation, scroll capture,
 * search, step polling, state sharing, entry sending, an installer process, module verdict
 * updates, a cleanup flag, concurrent page and entry loading, a detail save, and a query submit. A
 * caller uses invoke, which goes through create to build a fresh copy holding the same slots plus
 * the new value, and then runs invokeSuspend on that copy. Each branch of invokeSuspend starts a
 * suspending call on its first run and sets invoked before that call. If the call returns the
 * suspended marker, the same method is entered again later with the result, and because invoked is
 * now true it takes the resume path. A branch that needs values after resuming writes them into
 * first or second before it suspends.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Rect
import android.view.ScrollCaptureSession
import io.github.quatetix.lspstore.LspStoreApp
import io.github.quatetix.lspstore.R
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by several tasks; [label] selects the task that runs.
 */
class VerdictCleanupTask private constructor(
    val label: Byte,
    var first: Any?,
    var second: Any?,
    val third: Any?,
    val fourth: Any?,
    // set once the block has suspended; for label 8 it carries the caller's flag instead
    var invoked: Boolean,
    completion: Continuation<*>?,
) : SuspendBlock(2, completion), BinaryFunction {

    /**
     * Builds a label-8 task with the store in second, the package key in third and the check
     * result in fourth. first stays null until create fills it with the preference values it is
     * given.
     */
    constructor(
        store: PageStore,
        key: String,
        invoked: Boolean,
        result: CheckResult,
        completion: Continuation<*>?,
    ) : this(8, null, store, key, result, invoked, completion)

    /**
     * Leaves first and second null. Labels 4, 7 and 9 use this constructor, and create then sets
     * first to the incoming value for labels 4 and 9 only.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, label: Byte) :
        this(label, null, null, third, fourth, false, completion)

    /**
     * Leaves first null. create fills it afterwards for labels 0, 5, 10, 11 and 12, while label 3
     * starts with first null and uses it only to hold its target during a wait.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, label: Byte) :
        this(label, null, second, third, fourth, false, completion)

    /**
     * Copies all four slots unchanged. Labels 1, 2 and 6 use this constructor, and so does the
     * fallback label 13.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, label: Byte) :
        this(label, first, second, third, fourth, false, completion)

    /**
     * p2 must be a Continuation, or the cast throws. Working on a copy from create leaves this
     * instance's slots untouched. Label 0 always reports the suspended marker and label 8 always
     * reports unit, whatever the copy returned. Every other label passes on the copy's own result,
     * which may be the suspended marker, unit, label 7's Boolean or label 11's map.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.VALUE
        val task = create(p2 as Continuation<*>, p1) as VerdictCleanupTask
        return when (label.toInt()) {
            0 -> {
                task.invokeSuspend(unit)
                SuspendMarkers.COROUTINE_SUSPENDED
            }
            8 -> {
                task.invokeSuspend(unit)
                unit
            }
            else -> task.invokeSuspend(unit)
        }
    }

    /**
     * Each copy starts with invoked false, except label 8, which passes its own invoked on. For
     * labels 0, 4, 5 and 8 to 12 the incoming value replaces first. For example, label 4 keeps
     * third and fourth, sets first to the given callback and leaves second null.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (label.toInt()) {
            0 -> VerdictCleanupTask(second, third, fourth, completion, 0).also { it.first = value }
            1 -> VerdictCleanupTask(first, second, third, fourth, completion, 1)
            2 -> VerdictCleanupTask(first, second, third, fourth, completion, 2)
            3 -> VerdictCleanupTask(second, third, fourth, completion, 3)
            4 -> VerdictCleanupTask(third, fourth, completion, 4).also { it.first = value }
            5 -> VerdictCleanupTask(second, third, fourth, completion, 5).also { it.first = value }
            6 -> VerdictCleanupTask(first, second, third, fourth, completion, 6)
            7 -> VerdictCleanupTask(third, fourth, completion, 7)
            // Here invoked is a caller's choice of verdict path, not a record of suspension, so it
            // has to survive the copy.
            8 -> VerdictCleanupTask(second as PageStore, third as String, invoked, fourth as CheckResult, completion)
                .also { it.first = value }
            9 -> VerdictCleanupTask(third, fourth, completion, 9).also { it.first = value }
            10 -> VerdictCleanupTask(second, third, fourth, completion, 10).also { it.first = value }
            11 -> VerdictCleanupTask(second, third, fourth, completion, 11).also { it.first = value }
            12 -> VerdictCleanupTask(second, third, fourth, completion, 12).also { it.first = value }
            else -> VerdictCleanupTask(first, second, third, fourth, completion, 13)
        }
    }

    /**
     * On a first run each branch checks the incoming result with throwOnFailure, sets invoked and
     * then makes at most one suspending call. On a resume the same branch reads what it saved in
     * first or second and continues with the delivered result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitResult.VALUE
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // first is the receiver scope that create stored. The other three slots are
                    // passed along unchanged.
                    val block = InnerBlock(
                        first as ReceiverScope,
                        second as UnaryFunction,
                        third as HandlerConfig,
                        fourth as HandlerState,
                        null,
                        0,
                    )
                    // Setting invoked before entering means a later resume only checks the result
                    // and does not enter the block a second time.
                    invoked = true
                    if (Scopes.enter(block, this) === suspended) {
                        return suspended
                    }
                }
                // the inner block never completes normally
                Fail.nothingValue()
                return null
            }
            1 -> {
                // Animates toward the target held in first, then reports the animator's current
                // value to the listener in fourth.
                val animator = second as Animator
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the animator already targets this value, the branch returns without
                    // animating and without calling the listener.
                    if (ObjectChecks.areEqual(first, animator.targetState.getValue())) {
                        return unit
                    }
                    // The transition spec is read from third at call time, so the spec current at
                    // that moment is the one used.
                    val spec = (third as MutableValue).getValue() as TransitionSpec
                    invoked = true
                    if (Animator.animateTo(animator, first, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after the animation ends, so a listener swapped in
                // during the animation is the one called. A null listener is skipped.
                val listener = (fourth as MutableValue).getValue() as UnaryFunction?
                listener?.invoke(animator.currentValue())
                return unit
            }
            2 -> {
                val bounds: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    bounds = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delegate = first as CaptureDelegate
                    val session = second as ScrollCaptureSession
                    val rect = third as Rect
                    // The Rect edges are copied in left, top, right, bottom order. For example,
                    // Rect(0, 10, 100, 200) becomes IntBounds(0, 10, 100, 200).
                    val area = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    invoked = true
                    // On resume, the bounds come from the result instead, and the consumer in
                    // fourth receives them converted back to a Rect.
                    bounds = delegate.capture(session, area, this)
                    if (bounds === suspended) {
                        return suspended
                    }
                }
                (fourth as Consumer<Rect>).accept(Geometry.toRect(bounds as IntBounds))
                return unit
            }
            3 -> {
                val query = second as SearchQuery
                val target: MutableValue
                val found: Any?
                if (invoked) {
                    target = first as MutableValue
                    ResultChecks.throwOnFailure(result)
                    found = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A blank query returns at once, and the target value keeps whatever it held
                    // before.
                    if (Strings.isBlank(query.text)) {
                        return unit
                    }
                    target = third as MutableValue
                    val source = fourth as SearchSource
                    // The target is kept in first because the resume path reads it from there, not
                    // from third.
                    first = target
                    invoked = true
                    found = source.search(query, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                // The search result is stored as returned, including null.
                target.setValue(found)
                return unit
            }
            4 -> {
                // The holder in third is both the state that is watched and the place where each
                // newly received state is written.
                val holder = third as ValueRef
                val callback: UnaryFunction
                var target: ValueRef
                var received: Any? = null
                var resumed: Boolean
                if (invoked) {
                    // On resume, the callback and target come back from first and second, where
                    // they were saved before the receive.
                    target = second as ValueRef
                    callback = first as UnaryFunction
                    ResultChecks.throwOnFailure(result)
                    received = result
                    resumed = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    callback = first as UnaryFunction
                    target = holder
                    resumed = false
                }
                // report progress and pull new states until a finished or failed state arrives
                while (true) {
                    val state: StepState?
                    if (resumed) {
                        state = received as StepState?
                    } else {
                        val current = holder.value
                        // A finished or failed state ends the loop before the callback or channel
                        // is touched again.
                        if (current is FinishedState || current is FailedState) {
                            break
                        }
                        // Only progress states are passed to the callback. Any other state type is
                        // skipped silently.
                        val progress = current as? ProgressState
                        if (progress != null) {
                            callback.invoke(progress)
                        }
                        // The channel is read from fourth on every turn, so a channel that appears
                        // later is picked up on the next turn.
                        val channel = (fourth as StepSource).channel
                        if (channel != null) {
                            // Callback and holder are saved before receiving, because the resume
                            // path restores them from these slots.
                            first = callback
                            second = holder
                            invoked = true
                            received = channel.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                            target = holder
                            resumed = true
                            continue
                        }
                        target = holder
                        state = null
                    }
                    // The received state is written to the holder, and the next turn classifies it
                    // again.
                    target.value = state
                    resumed = false
                }
                return unit
            }
            5 -> {
                val cell = third as MutableStateHolder
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                // The command's ordinal picks the action: 0 collects the stream into the cell, 1
                // does nothing, and 2 resets the cell to the value in fourth.
                when ((first as ShareCommand).ordinal) {
                    0 -> {
                        val stream = second as ValueStream
                        invoked = true
                        // If collection finishes without suspending, the result is unit. After a
                        // suspension, the resume path also returns unit.
                        return if (stream.collect(cell, this) === suspended) suspended else unit
                    }
                    1 -> return unit
                    2 -> {
                        // NoValue means there is nothing to reset to, so the reset is refused with
                        // this exception.
                        if (fourth === NoValue.INSTANCE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        cell.updateState(null, fourth)
                        return unit
                    }
                }
                // Only an ordinal outside 0 to 2 reaches this line.
                Fail.noWhenBranch()
                return null
            }
            6 -> {
                val text = third as String
                val controller = second as EntryController
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null handle skips the coordinator step, and the text is then recorded and
                    // sent at once.
                    val handle = (first as ValueRef).value as Handle?
                    if (handle != null) {
                        val coordinator = controller.coordinator as Coordinator
                        invoked = true
                        // The record and send below run only after the coordinator call has
                        // finished, whether it suspended or not.
                        if (coordinator.runWith(handle, StepBlock(1, null), this) === suspended) {
                            return suspended
                        }
                    }
                }
                (controller.recorder as Recorder).record(text)
                (controller.sink as Sink).send(fourth as String, text)
                return unit
            }
            7 -> {
                val log: File
                if (invoked) {
                    log = first as File
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The log file is created in the directory held in third. Its path is kept in
                    // first across the wait so the resume path can read and delete it.
                    log = File.createTempFile("installer-", ".log", third as File)
                }
                var succeeded = false
                try {
                    // On resume the running process comes from second. On a first run the command
                    // list in fourth is started, with stderr merged into stdout and stdout written
                    // to the log.
                    val process: Process = if (invoked) {
                        second as Process
                    } else {
                        ProcessBuilder(fourth as List<String>).redirectErrorStream(true).redirectOutput(log).start()
                    }
                    try {
                        val finished: Any?
                        if (invoked) {
                            ResultChecks.throwOnFailure(result)
                            finished = result
                        } else {
                            val waiter = BlockingCall(process, 19)
                            // Log and process are saved before waiting, because the resume path
                            // needs both for cleanup and for checking the exit value.
                            first = log
                            second = process
                            invoked = true
                            finished = Interruptible.run(waiter, this)
                            if (finished === suspended) {
                                return suspended
                            }
                        }
                        // If the wait reports false, the task fails without reading the exit
                        // value, and the cleanup below destroys the process if it is still alive.
                        if (!(finished as Boolean)) {
                            succeeded = false
                        } else if (process.exitValue() == 0) {
                            succeeded = true
                        } else {
                            // a non-zero exit still counts when the output reports success
                            val reader = BufferedReader(
                                InputStreamReader(FileInputStream(log), TextCharsets.DEFAULT),
                                8192,
                            )
                            var found = false
                            try {
                                // Lines are read lazily and reading stops at the first trimmed
                                // line that matches "Success". For example, a log line "  Success
                                // " gives true even when the exit code is 1.
                                val lines = Sequences.once(LineSource(reader, 1)).iterator()
                                while (lines.hasNext()) {
                                    if (TextMatch.matches(Strings.trim(lines.next() as String).toString(), "Success", true)) {
                                        found = true
                                        break
                                    }
                                }
                            } catch (e: Throwable) {
                                // closeFinally closes the reader while the original error is
                                // rethrown.
                                Closeables.closeFinally(reader, e)
                                throw e
                            }
                            reader.close()
                            succeeded = found
                        }
                    } catch (e: Throwable) {
                        // On any error the process is killed if still alive and all three streams
                        // are closed before the error goes up.
                        if (process.isAlive) {
                            process.destroyForcibly()
                        }
                        process.inputStream.close()
                        process.errorStream.close()
                        process.outputStream.close()
                        throw e
                    }
                    // The normal path does the same cleanup, so no process or stream is left open
                    // on either path.
                    if (process.isAlive) {
                        process.destroyForcibly()
                    }
                    process.inputStream.close()
                    process.errorStream.close()
                    process.outputStream.close()
                } catch (e: CancellationException) {
                    log.delete()
                    throw e
                } catch (e: Exception) {
                    // Any other Exception, including one from starting the process, deletes the
                    // log and reports failure as false instead of throwing.
                    log.delete()
                    return false
                } catch (e: Throwable) {
                    log.delete()
                    throw e
                }
                // The log is deleted on success too, so it only exists while the process runs and
                // its output is checked.
                log.delete()
                return succeeded
            }
            8 -> {
                // Preference values come from first, set by create. This branch makes no
                // suspending call, so throwOnFailure runs only once.
                val prefs = first as MutablePreferenceValues
                ResultChecks.throwOnFailure(result)
                val store = second as PageStore
                val key = SettingKeys.metadata
                // The stored verdict map is decoded and copied into a mutable map, so that one
                // package's entry can be replaced.
                val verdicts = Maps.toLinkedMap(store.decodeMap(prefs.get(key) as String?))
                val packageName = third as String
                val existing = verdicts.get(packageName) as ModuleVariantState?
                val current = (existing ?: ModuleVariantState(null, 0L, 255)).withPreferenceResolved()
                val updated = if (invoked) {
                    // When the caller's flag is true, the check result in fourth decides the new
                    // state. Otherwise the package is marked suspect.
                    VerdictRules.apply(current, fourth as CheckResult)
                } else {
                    val now = System.currentTimeMillis()
                    val count = current.failures + 1
                    // The failure count is capped at 3. For example, 1 becomes 2, but 3 becomes 4
                    // and is then capped back to 3.
                    val capped = if (count > 3) 3 else count
                    ModuleVariantState.`copy$default`(current, ModuleStatus.SUSPECT, null, capped, now, null, null, 226)
                }
                // Only this package's entry changes. All other entries are encoded back as they
                // were.
                verdicts.put(packageName, updated)
                prefs.set(key, store.encodeMapSuspend(verdicts))
                return unit
            }
            9 -> {
                val prefs: SharedPreferences
                if (invoked) {
                    // On resume, a failed cleanup returns early, so the done flag stays unset.
                    prefs = second as SharedPreferences
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val app = third as LspStoreApp
                    prefs = fourth as SharedPreferences
                    try {
                        val store = app.container.pageStore
                        // first is cleared and the preferences are kept in second, because the
                        // resume path only needs them.
                        first = null
                        second = prefs
                        invoked = true
                        if ((store::cleanupNotApplicable as (Continuation<Unit>) -> Any?)(this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A cleanup call that throws before suspending also returns without
                        // setting the flag.
                        return unit
                    }
                }
                try {
                    // The flag is written only after the cleanup has finished. Errors from writing
                    // it are swallowed.
                    prefs.edit().putBoolean("not_applicable_verdict_cleanup_done", true).apply()
                } catch (e: Throwable) {
                    // failures are ignored
                }
                return unit
            }
            10 -> {
                // first is cleared before the wait, so on resume the scope reads as null (it is no longer used)
                val scope = first as WorkScope?
                val pages: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    pages = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // at most six pages are loaded at the same time
                    val permits = Permits(6)
                    // The span starts at 2, so page 1 is not among these jobs. It runs up to the
                    // count of the page in second, in steps of 1.
                    val span = IntSpan(2, (second as ModulePage).count, 1)
                    val fetcher = third as ModuleStore
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(span, 10))
                    val iterator = span.iterator()
                    while ((iterator as IntSpanIterator).hasNext) {
                        val page = (iterator as IntCursor).nextInt()
                        // Every job shares the same permits, so no more than six page loads run at
                        // once on the io dispatcher.
                        jobs.add(Launcher.async(scope, BackgroundDispatchers.io, PageLoadBlock(permits, fetcher, page, null), 2))
                    }
                    // The scope is not needed after the jobs are launched, so first is cleared
                    // before waiting.
                    first = null
                    invoked = true
                    pages = AppSupport.awaitAll(jobs, this)
                    if (pages === suspended) {
                        return suspended
                    }
                }
                val collected = fourth as ArrayList<Any?>
                // Each job's list is appended in the order in which the awaited results are
                // iterated.
                for (part in pages as Iterable<List<*>>) {
                    collected.addAll(part)
                }
                return unit
            }
            11 -> {
                // first is cleared before the wait, so on resume the scope reads as null (it is no longer used)
                val scope = first as WorkScope?
                val results: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    results = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val entries = second as ArrayList<*>
                    val known = third as Map<Any?, *>
                    val pending = ArrayList<Any?>()
                    val size = entries.size
                    var index = 0
                    while (index < size) {
                        val entry = entries[index]
                        index++
                        if (!known.containsKey((entry as PackageEntry).key)) {
                            pending.add(entry)
                        }
                    }
                    val resolver = fourth as EntryResolver
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(pending, 10))
                    val pendingSize = pending.size
                    var position = 0
                    while (position < pendingSize) {
                        val entry = pending[position] as PackageEntry
                        position++
                        jobs.add(Launcher.async(scope, null, TaskBlock(resolver, entry, null, 15), 3))
                    }
                    first = null
                    invoked = true
                    results = AppSupport.awaitAll(jobs, this)
                    if (results === suspended) {
                        return suspended
                    }
                }
                // Null results are dropped, so entries that resolved to null are left out of the
                // returned map.
                val collected = ArrayList<Any?>()
                for (item in results as Iterable<*>) {
                    if (item != null) {
                        collected.add(item)
                    }
                }
                return Maps.fromList(collected)
            }
            12 -> {
                val model = second as DetailModel
                val outcome: Any?
                if (invoked) {
                    // A failure delivered on resume is kept as a Failure value, not thrown, so it
                    // selects the not-saved message.
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val key = third as ItemKey
                    val update = fourth as ItemUpdate
                    outcome = try {
                        val store = model.store
                        first = null
                        invoked = true
                        // An exception thrown before any suspension is also caught and turned into
                        // a Failure.
                        if (store.update(key, update, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                if (outcome !is Failure) {
                    val state = model.uiState
                    while (true) {
                        val value = state.getValue()
                        // compareAndSet retries with a fresh read until no other write lands
                        // between the read and the update. Only the message argument differs from
                        // the not-saved update below.
                        if (state.compareAndSet(
                                value,
                                DetailUiState.copy(
                                    value as DetailUiState, false, null, null, false, false, null, 0, 0, false, 0, false,
                                    false, false, null, null, 0L, 0L, null, model.context.getString(R.string.change_saved), 262143,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }
                // A failed outcome shows the not-saved message with the same retry loop.
                if (Outcome.exceptionOrNull(outcome) != null) {
                    val state = model.uiState
                    while (true) {
                        val value = state.getValue()
                        if (state.compareAndSet(
                                value,
                                DetailUiState.copy(
                                    value as DetailUiState, false, null, null, false, false, null, 0, 0, false, 0, false,
                                    false, false, null, null, 0L, 0L, null, model.context.getString(R.string.change_not_saved), 262143,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }
                return unit
            }
            else -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null query in first ends the task without submitting and without running
                    // the action in fourth.
                    val query = first as String? ?: return unit
                    val controller = second as QueryController
                    val options = third as QueryOptions
                    invoked = true
                    // The action held in fourth runs only after the submit completes, whether or
                    // not the submit suspended.
                    if (QueryController.submit(controller, query, options, this, 6) === suspended) {
                        return suspended
                    }
                }
                ((fourth as MutableValue).getValue() as Action).invoke()
                return unit
            }
        }
    }
}
