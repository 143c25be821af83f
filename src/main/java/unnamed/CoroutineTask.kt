/*
 * Runs many unrelated suspend bodies through one state machine. A constructor records kind and the
 * captured inputs in reserved1 to reserved4. h casts its two arguments and calls s, which builds a
 * fresh instance of the same kind with those inputs plus the argument n, and u on that instance
 * runs the body chosen by kind. A body reads label to find where it resumes, spills its locals
 * into the reserved slots, sets label before any call that can return COROUTINE_SUSPENDED, and
 * passes that marker straight back. The same four slots therefore carry both captured inputs and
 * spilled locals, so what a slot means depends on kind and label together.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.work.impl.WorkDatabase_Impl
import io.github.quatetix.lspstore.R
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive

/**
 * Several suspend lambdas sharing one class: [kind] selects the body that runs and
 * [label] holds the point at which a suspended body resumes.
 */
class CoroutineTask : BaseSuspendLambda, SuspendCall {
    /**
     * Resume point of the running body. A fresh instance starts at 0. A body stores the next value
     * just before a call that may suspend, and on re-entry a value the body has no branch for
     * reaches the 'resume before invoke' error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed by the constructor. Both s and u switch on it. Any value without its own branch, 18
     * included, falls to the else branch, which in s builds kind 18 and in u awaits the worker's
     * foreground info.
     */
    @JvmField
    val kind: Byte

    /**
     * Slot whose use depends on kind. For kinds 11, 14 and 17, s places its argument n here. For
     * kinds 7, 8 and 18 it holds the first captured input. Elsewhere, bodies use it to spill a
     * MutexHandle, an iterator, an owner or an ObjectRef before they suspend.
     */
    @JvmField
    var reserved1: Any? = null

    /**
     * For kinds 2 and 9, s puts n here. For kinds 11, 14, 15 and 17 it holds the first of three
     * captured inputs. Kinds 1, 5 and 6 spill the loaded entry list here while the installed load
     * suspends, and kind 10 spills its ModuleDetail here.
     */
    @JvmField
    var reserved2: Any? = null

    /**
     * For kinds 1, 3, 4, 5, 6 and 10, s puts n here. Kinds 3 and 4 read it back as their scope,
     * while kinds 1, 5, 6 and 10 null it before their first load. For the other kinds it holds a
     * captured input, such as the LevelRecorder of kind 0 or the table ids of kind 17.
     */
    @JvmField
    var reserved3: Any? = null

    /**
     * Holds the last captured input in every constructor except the kind 0 one. With the
     * single-value constructor, it is the owner object that kinds 1, 3, 4, 5, 6 and 10 read on
     * entry.
     */
    @JvmField
    var reserved4: Any? = null

    /**
     * Fills reserved1 to reserved4 in argument order. s uses it for kinds 7 and 8 and for the
     * fallback kind 18, none of which take the argument n.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, s: s50?, b: Byte) : super(2, s) {
        kind = b
        reserved1 = o1
        reserved2 = o2
        reserved3 = o3
        reserved4 = o4
    }

    /**
     * Puts its one value in reserved4 and leaves reserved3 free. s uses it for kinds 1, 3, 4, 5, 6
     * and 10, and then stores n in reserved3.
     */
    constructor(o1: Any?, s: s50?, b: Byte) : super(2, s) {
        kind = b
        reserved4 = o1
    }

    /**
     * Puts its values in reserved3 and reserved4, leaving the first two slots for spilled locals.
     * s uses it for kinds 2, 9, 12, 13 and 16, and stores n in reserved2 for kinds 2 and 9.
     */
    constructor(o1: Any?, o2: Any?, s: s50?, b: Byte) : super(2, s) {
        kind = b
        reserved3 = o1
        reserved4 = o2
    }

    /**
     * Puts its values in reserved2 to reserved4. s uses it for kinds 11, 14, 15 and 17, and for
     * every one of them except kind 15 it also stores n in reserved1.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, s: s50?, b: Byte) : super(2, s) {
        kind = b
        reserved2 = o1
        reserved3 = o2
        reserved4 = o3
    }

    /**
     * Kind 0 keeps its LevelRecorder in reserved3, the slot u reads it from on first entry.
     */
    constructor(p: LevelRecorder, s: s50?) : super(2, s) {
        // No kind byte is passed, so s rebuilds kind 0 through this constructor to keep reserved3
        // in place.
        kind = 0
        reserved3 = p
    }

    /**
     * Kind 9 builds a frame from reserved3, reserved4 and the progress holder, and passes it to
     * FrameClock.of(f()).withFrameNanos. Whenever progress.f is exactly 0.0f, it waits on FlowFirst.firstMatching before the next frame.
     * Apart from the invalid-label branch, it ends only through the AnimationContextKeys.INFINITE_POLICY check, which returns
     * null after Unsupported.fail(). Every other exit is a suspension.
     */
    private fun resumeFrameLoop(o: Any?): Any? {
        // Label 0 is the first entry, label 1 the return from a frame, and label 2 the return from
        // waiting on the snapshot flow.
        val k = this.label.toInt()
        val f = COROUTINE_SUSPENDED
        val progress: FloatRef
        val scope: e70
        // Each resume restores progress and scope from reserved1 and reserved2 before continuing,
        // because the locals do not survive a suspension.
        if (k != 0) {
            if (k != 1) {
                if (k != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                progress = this.reserved1 as FloatRef
                scope = this.reserved2 as e70
                ResumeCheck.throwOnFailure(o)
            } else {
                progress = this.reserved1 as FloatRef
                scope = this.reserved2 as e70
                ResumeCheck.throwOnFailure(o)
                // The callback built in the loop receives progress. Its value is therefore checked
                // again on the way back from a frame, the same check the loop makes when a frame
                // completes without suspending.
                if (progress.f == 0.0f) {
                    val resumed = SnapshotFlows.snapshotFlow(DurationScaleReader(scope, 15))
                    val condition = ScalePositivePredicate(2, null)
                    this.reserved2 = scope
                    this.reserved1 = progress
                    this.label = 2
                    if (FlowFirst.firstMatching(resumed, condition, this) === f) {
                        return f
                    }
                }
            }
        } else {
            ResumeCheck.throwOnFailure(o)
            scope = this.reserved2 as e70
            // Starting at 1.0f means the first pass requests a frame at once instead of waiting.
            progress = FloatRef()
            progress.f = 1.0f
        }
        // Each pass rebuilds TransitionFrameCallback from reserved3, reserved4, progress and
        // scope. It also saves progress and scope with label 1 before requesting the frame.
        while (true) {
            val state = this.reserved3 as MutableStateValue
            val target = this.reserved4 as InfiniteTransition
            val frame = TransitionFrameCallback(state, target, progress, scope, 8)
            this.reserved2 = scope
            this.reserved1 = progress
            this.label = 1
            if (f().z(AnimationContextKeys.INFINITE_POLICY) != null) {
                Unsupported.fail()
                return null
            }
            // The loop breaks only when a call returns the suspension marker. A frame or wait that
            // completes at once goes on to the next pass.
            if (FrameClock.of(f()).withFrameNanos(frame, this) === f) {
                break
            }
            // Example: progress.f at 0.5f skips the wait and the next pass starts. Only exactly
            // 0.0f waits until a value from DurationScaleReader satisfies ScalePositivePredicate.
            if (progress.f == 0.0f) {
                val resumed = SnapshotFlows.snapshotFlow(DurationScaleReader(scope, 15))
                val condition = ScalePositivePredicate(2, null)
                this.reserved2 = scope
                this.reserved1 = progress
                this.label = 2
                if (FlowFirst.firstMatching(resumed, condition, this) === f) {
                    break
                }
            }
        }
        // Reached only after a break, so the caller always receives the suspension marker here.
        return f
    }

    /**
     * Kind 10 first sets two flags in the detail state from whether current.detail is present. It
     * then fetches the detail of owner.moduleId through loadDetail, followed by the installed
     * package (loadInstalled). Both results go out in
     * one state update, or an error message is published instead.
     */
    private fun resumeLoadDetail(o: Any?): Any? {
        // owner and its state flow are read before the label switch, so they are available on
        // every entry, including both resumes.
        val owner = this.reserved4 as ModuleRepository
        val state = owner.state.uiState
        val k = this.label.toInt()
        val f = COROUTINE_SUSPENDED
        if (k == 0) {
            ResumeCheck.throwOnFailure(o)
            // The copy is rebuilt from a freshly read state.value until state.h(value, copy)
            // returns true. Example: with current.detail null, the two flags become true and
            // false; with a loaded detail, they become false and true.
            do {
                val value = state.value
                val current = value as ModuleDetailUiState
                val loaded = current.detail
            } while (!state.h(value,
                    ModuleDetailUiState.`copy$default`(current, loaded == null, loaded != null, null, null, null, null, false, false, null, null,
                    null, null, null, emptyMap<Any?, Any?>(), false, false, 0, 0, null, null, null, null, null, 0, false,
                    null, null, false, 251643896)))
        } else if (k != 1 && k != 2) {
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Any Throwable from the two calls, cancellation included, is captured as ResultFailure rather than
        // thrown, so the state updates below always run.
        val result: Any? = try {
            // Labels 1 and 2 also enter this try. An exception delivered on resume is therefore
            // captured as ResultFailure, just like one thrown directly by the calls.
            val entry: ModuleDetail
            val option: Any?
            if (k == 2) {
                entry = this.reserved2 as ModuleDetail
                ResumeCheck.throwOnFailure(o)
                option = o
            } else {
                val fetched: Any?
                val source: ModuleRepository
                if (k == 1) {
                    source = this.reserved1 as ModuleRepository
                    ResumeCheck.throwOnFailure(o)
                    fetched = o
                } else {
                    // Before loadDetail, reserved1 keeps the owner for label 1, and reserved2 and
                    // reserved3 are cleared, leaving the owner as the only spilled value.
                    val repository = owner.container.indexRepo
                    val entryId = owner.moduleId
                    this.reserved3 = null
                    this.reserved1 = owner
                    this.reserved2 = null
                    this.label = 1
                    fetched = repository.loadDetail(entryId, this)
                    if (fetched === f) {
                        return f
                    }
                    source = owner
                }
                // The fetched detail is spilled to reserved2, so a resume at label 2 can pair it
                // with the installed module returned by loadInstalled.
                entry = fetched as ModuleDetail
                this.reserved3 = null
                this.reserved1 = null
                this.reserved2 = entry
                this.label = 2
                option = source.loadInstalled(this)
                if (option === f) {
                    return f
                }
            }
            // option may be null. The cast keeps null, and the update below passes it unchanged to
            // preReleaseAllowed and variantStateFor.
            Pair(entry, option as InstalledModule?)
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        if (result !is ResultFailure) {
            val pair = result as Pair<*, *>
            val entry = pair.first as ModuleDetail
            val option = pair.second as InstalledModule?
            do {
                val value = state.value
                val current = value as ModuleDetailUiState
                // Computed inside the retry loop, so each attempt derives matches, the keyword
                // list, the counter and the section again from the value it read.
                val matches = owner.preReleaseAllowed(option)
                val candidates = owner.hiddenKeywords() as Iterable<*>
                val record = entry.module
                val list = ArrayList<Any?>()
                // Keeps, in their order, only the hidden keywords that record mentions. No
                // keywords give an empty list.
                for (candidate in candidates) {
                    val text = candidate as String
                    if (record.mentions(text)) {
                        list.add(candidate)
                    }
                }
                // Example: probeGeneration 4 in the value read becomes 5 in the copy. A retry
                // starts again from the newly read value, so one successful load adds exactly one.
                val count = current.probeGeneration + 1
                val section = owner.variantStateFor(option)
                // With owner.channelChosen set, the earlier channel in current.channel is kept.
                // Otherwise it is derived from the new entry and matches.
                val selection = if (owner.channelChosen) current.channel else ModuleRepository.channelFor(entry, matches)
            } while (!state.h(value,
                    ModuleDetailUiState.`copy$default`(current, false, false, null, entry, option, selection, false, false, list, null, null, null,
                    null, null, false, false, 0, 0, section, null, null, null, null, count, false, null, null, false,
                    259784388)))
            // Runs only after the state holding the new probeGeneration has been stored.
            owner.dropStaleProbes()
            val speaker = owner.translation
            val store = speaker.stateHolder
            // When the stored state has showTranslation set, translateIfNeeded runs instead, and
            // nothing starts either while showOriginal is set.
            if ((store.current() as ModuleDetailUiState).showTranslation) {
                speaker.translateIfNeeded(speaker.autoTranslate)
            } else if (!speaker.showOriginal && !(store.current() as ModuleDetailUiState).showTranslation) {
                val current = (store.current() as ModuleDetailUiState).detail
                if (current != null) {
                    // Read once per load; each of the three candidate texts below is tested
                    // against this language.
                    val spoken = AppPreference.translationLanguage.get() as String
                    val name = current.module.name
                    val description = current.readmeHtml
                    // Description and detail each go through take(6000) and TextRegex.WHITESPACE.replace before
                    // the comparison. A null value stays null and is skipped.
                    val cleanDescription = if (description != null) {
                        TextRegex.WHITESPACE.replace(description.take(6000), " ")
                    } else {
                        null
                    }
                    val detail = current.findRelease((store.current() as ModuleDetailUiState).channel)
                    val detailText = detail?.description
                    val cleanDetail = if (detailText != null) {
                        TextRegex.WHITESPACE.replace(detailText.take(6000), " ")
                    } else {
                        null
                    }
                    // The order sets priority: the module name first, then the cleaned
                    // description, then the cleaned text of the release found for the stored
                    // channel.
                    val texts = arrayOf(name, cleanDescription, cleanDetail)
                    // Starts playback for the first text that is present and differs from what was spoken last.
                    var i = 0
                    while (i < 3) {
                        val text = texts[i]
                        if (text != null && !text.isBlank() && !TextLanguage.isInLanguage(text, spoken)) {
                            val job = speaker.descriptionJob
                            // When an earlier descriptionJob exists and job.c() returns true, the
                            // loop stops without launching anything.
                            if (job != null && job.c()) {
                                break
                            }
                            // The generation value read here is passed with speaker into
                            // TranslateMissingBlock, and the new job replaces descriptionJob.
                            val token = speaker.generation
                            speaker.descriptionJob = CoroutineBuilders.launch(speaker.scope, null, null, TranslateMissingBlock(speaker, token, null, 0), 3)
                            break
                        }
                        i++
                    }
                }
            }
        }
        // exceptionOrNull gives null after the success branch, so this part runs only for a
        // captured failure.
        val e = ReadResult.exceptionOrNull(result)
        // A CancellationException leaves the state unchanged. Any other failure clears the two
        // loading flags and stores the message from LoadErrors.messageOf, given
        // R.string.error_loading_details.
        if (e != null && e !is CancellationException) {
            do {
                val value = state.value
            } while (!state.h(value,
                    ModuleDetailUiState.`copy$default`(value as ModuleDetailUiState, false, false, LoadErrors.messageOf(e, owner.container.context, R.string.error_loading_details), null, null, null, false, false,
                    null, null, null, null, null, null, false, false, 0, 0, null, null, null, null, null, 0, false,
                    null, null, false, 268435448)))
        }
        return Unit
    }

    /**
     * Kind 11. If owner.h does not yet hold target, SnapToTargetBlock runs through MutatorMutexes.mutate on owner.p. Otherwise
     * owner.m is animated from its current value down to 0.0f with AnimationHelpers.animate.
     */
    private fun resumeAnimation(o: Any?): Any? {
        // Read before the label switch, so every entry takes target from reserved3 and owner from
        // reserved2.
        val target = this.reserved3 as Any
        val owner = this.reserved2 as SeekableTransitionState
        val k = this.label.toInt()
        val a = Unit
        // Labels 1 and 2 mark the return from mutate and from animate. In both cases the body only
        // checks the result and returns Unit.
        if (k != 0) {
            if (k != 1) {
                if (k == 2) {
                    ResumeCheck.throwOnFailure(o)
                    return a
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResumeCheck.throwOnFailure(o)
            return a
        }
        ResumeCheck.throwOnFailure(o)
        val scope = this.reserved1 as e70
        val current = owner.h
        val progress = owner.m
        val same = MergedIntrinsics.areEqual(current.value, target)
        val f = COROUTINE_SUSPENDED
        if (!same) {
            // label is set before owner.j is checked. With no job the body returns Unit at once,
            // and a return from mutate that does not suspend also ends with Unit.
            this.label = 1
            val job = owner.j
            if (job == null) {
                return a
            }
            // SnapToTargetBlock captures the job read from owner.j along with owner and target.
            if (MutatorMutexes.mutate(owner.p, SnapToTargetBlock(job, owner, target, null), this) !== f) {
                return a
            }
        } else {
            // The duration is kept in nanoseconds.
            val durationMs = ((this.reserved4 as AnimationTransition).l.value as Number).toLong() / 1000000L
            val start = progress.h()
            // Example: 300000000 ns gives durationMs 300. With progress.h() at 0.5, TweenSpec.tween gets 150,
            // so a partly advanced value takes its share of the full time. toInt truncates, so
            // 0.333 × 300 gives 99.
            val spec = TweenSpec.tween((progress.h() * durationMs).toInt(), 6, null)
            val block = SeekFrameBlock(scope, owner, target, 12)
            this.label = 2
            // start is read from progress.h() before the spec is built, which reads progress.h()
            // again. SeekFrameBlock receives scope, owner and target.
            if (AnimationHelpers.animate(start, 0.0f, spec, block, this, 4) !== f) {
                return a
            }
        }
        // Reached only when mutate or animate returned the suspension marker.
        return f
    }

    /**
     * Kind 12 holds the MutexHandle lock from holder.lock. Under it, holder.classifier is reused while it is present
     * and not destroyed; otherwise a classifier comes from Timeouts.withTimeoutOrNull(300L, TextClassifierBlock). After the lock is
     * released, ClassifierBlock runs with that classifier and reserved4 through Timeouts.withTimeoutOrNull(200L, …), and its result
     * is returned.
     */
    private fun resumeCreateClassifier(o: Any?): Any? {
        // Label 1 is the return from acquiring the lock, 2 the return from creating a classifier
        // under it, and 3 the return from the final ClassifierBlock step.
        val k = this.label.toInt()
        val f = COROUTINE_SUSPENDED
        var value = o
        lateinit var mutex: MutexHandle
        var classifier: TextClassifier? = null
        run unlocked@{
            run created@{
                lateinit var holder: ClassifierHolder
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            // At label 3 the lock has already been released, so no unlock is
                            // needed, and the delivered value becomes the method's result.
                            if (k == 3) {
                                ResumeCheck.throwOnFailure(o)
                                return o
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 restores only the mutex. Leaving created@ makes the delivered
                        // value o, still held in value, the classifier.
                        mutex = this.reserved1 as MutexHandle
                        // If ResumeCheck.throwOnFailure throws on resume, the lock is released before the exception
                        // leaves.
                        try {
                            ResumeCheck.throwOnFailure(o)
                            return@created
                        } catch (e1: Throwable) {
                            mutex.unlock(null)
                            throw e1
                        }
                    }
                    // Label 1 means the lock is held. holder and mutex come back from the slots
                    // saved before lock was called.
                    holder = this.reserved2 as ClassifierHolder
                    mutex = this.reserved1 as MutexHandle
                    ResumeCheck.throwOnFailure(o)
                } else {
                    ResumeCheck.throwOnFailure(o)
                    holder = this.reserved3 as ClassifierHolder
                    val lock = holder.lock
                    mutex = lock
                    // Saved before lock so that a resume at label 1 can find them.
                    this.reserved1 = mutex
                    this.reserved2 = holder
                    this.label = 1
                    if (lock.lock(this) === f) {
                        return f
                    }
                }
                // From here until the shared release, mutex.unlock(null) runs exactly once on each
                // path. The catch blocks release it before rethrowing, and normal exits release it
                // after the labelled runs.
                try {
                    val current = holder.classifier
                    classifier = current
                    // An existing classifier that is not destroyed skips creation and leaves
                    // unlocked@ with classifier already set.
                    if (current != null && !current.isDestroyed) {
                        return@unlocked
                    }
                    val task = TextClassifierBlock(holder, null, 6)
                    // Only the mutex stays spilled while the classifier is created. holder is
                    // dropped from reserved2 because the label 2 path does not read it.
                    this.reserved1 = mutex
                    this.reserved2 = null
                    this.label = 2
                    val created = Timeouts.withTimeoutOrNull(300L, task, this)
                    if (created === f) {
                        return f
                    }
                    value = created
                } catch (e1: Throwable) {
                    mutex.unlock(null)
                    throw e1
                }
            }
            try {
                // A null result stays null and is still passed on to ClassifierBlock.
                classifier = value as TextClassifier?
            } catch (e1: Throwable) {
                mutex.unlock(null)
                throw e1
            }
        }
        // The lock is released before the ClassifierBlock step, so that step does not hold it while suspended.
        mutex.unlock(null)
        // ClassifierBlock receives the classifier and the call captured in reserved4. The spill
        // slots are cleared because nothing is read from them after label 3.
        val task = ClassifierBlock(classifier, this.reserved4 as SuspendCall, null, 12)
        this.reserved1 = null
        this.reserved2 = null
        this.label = 3
        // Returned directly, so the caller gets either the final result or the suspension marker.
        return Timeouts.withTimeoutOrNull(200L, task, this)
    }

    /**
     * Kind 13 runs block through CoroutineHelpers.coroutineScope while holding the MutexLock lock. The lock is released whether the
     * call returns or fails.
     */
    private fun resumeLockedCall(o: Any?): Any? {
        // Label 1 is the return from acquiring the lock, and label 2 the return from the
        // coroutineScope call.
        val k = this.label.toInt()
        val f = COROUTINE_SUSPENDED
        lateinit var mutex: MutexHandle
        run unlocked@{
            val block: LockedBlock
            if (k != 0) {
                if (k != 1) {
                    if (k == 2) {
                        mutex = this.reserved1 as MutexHandle
                        // If ResumeCheck.throwOnFailure throws on resume, the lock is released before the exception
                        // leaves.
                        try {
                            ResumeCheck.throwOnFailure(o)
                            // Label 2 means the block has finished, so control leaves unlocked@
                            // and reaches the shared unlock.
                            return@unlocked
                        } catch (e1: Throwable) {
                            mutex.unlock(null)
                            throw e1
                        }
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 1 means the lock is now held. block and mutex come back from reserved2 and
                // reserved1.
                block = this.reserved2 as LockedBlock
                mutex = this.reserved1 as MutexHandle
                ResumeCheck.throwOnFailure(o)
            } else {
                ResumeCheck.throwOnFailure(o)
                val lock = this.reserved3 as MutexLock
                mutex = lock
                block = this.reserved4 as LockedBlock
                this.reserved1 = mutex
                this.reserved2 = block
                this.label = 1
                if (lock.lock(this) === f) {
                    return f
                }
            }
            val result: Any? = try {
                // DataStoreTransform wraps block for coroutineScope. reserved2 is cleared because
                // label 2 needs only the mutex.
                val action = DataStoreTransform(block, null, 2)
                this.reserved1 = mutex
                this.reserved2 = null
                this.label = 2
                CoroutineHelpers.coroutineScope(action, this)
            } catch (e1: Throwable) {
                mutex.unlock(null)
                throw e1
            }
            // On suspension the lock stays held. It is released on the label 2 resume, either at
            // the shared unlock or in the catch above.
            if (result === f) {
                return f
            }
        }
        // Every normal exit reaches this unlock. The block's own result is discarded in favour of
        // Unit.
        mutex.unlock(null)
        return Unit
    }

    /**
     * Kind 14 publishes a new RunningSlotEntry in the shared slot, stops and awaits the entry it replaced, then
     * runs reserved4 with the new entry's value. Afterwards the slot is cleared only if no later
     * call has replaced the entry.
     */
    private fun resumeSwapJob(o: Any?): Any? {
        // The slot is shared by every call built with the same captured AtomicReference. It is
        // read before the label switch, so every resume sees it.
        val slot = this.reserved3 as AtomicReference<Any?>
        val k = this.label.toInt()
        val f = COROUTINE_SUSPENDED
        var result: Any? = o
        lateinit var current: RunningSlotEntry
        lateinit var failure: Throwable
        run finished@{
            run failed@{
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            current = this.reserved1 as RunningSlotEntry
                            try {
                                ResumeCheck.throwOnFailure(o)
                                return@finished
                            } catch (e1: Throwable) {
                                failure = e1
                                return@failed
                            }
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = this.reserved1 as RunningSlotEntry
                    ResumeCheck.throwOnFailure(o)
                } else {
                    ResumeCheck.throwOnFailure(o)
                    val scope = this.reserved1 as e70
                    // The new entry pairs the job from ThreadSnapshot.contextJob(scope.b()) with
                    // the value the function in reserved2 returns for the scope.
                    current = RunningSlotEntry(ThreadSnapshot.contextJob(scope.b()), (this.reserved2 as SingleArgFunction).invoke(scope))
                    // getAndSet hands each replaced entry to exactly one caller, so two
                    // overlapping calls never both act on the same previous entry.
                    val previous = slot.getAndSet(current) as RunningSlotEntry?
                    if (previous != null) {
                        // current is spilled before h(null) and T are called on the replaced job,
                        // so a resume at label 1 can continue with it.
                        val job = previous.a
                        this.reserved1 = current
                        this.label = 1
                        job.h(null)
                        if (job.T(this) === f) {
                            return f
                        }
                    }
                }
                try {
                    val block = this.reserved4 as SuspendCall
                    // The block gets current.b, the value computed from reserved2 when the entry
                    // was created.
                    val argument = current.b
                    this.reserved1 = current
                    this.label = 2
                    result = block.h(argument, this)
                } catch (e1: Throwable) {
                    failure = e1
                    return@failed
                }
                if (result === f) {
                    return f
                }
                return@finished
            }
            // Clears the slot only while it still holds this call's entry.
            while (!slot.compareAndSet(current, null) && slot.get() === current) {
            }
            // The failure from the block, or one delivered on the label 2 resume, is rethrown only
            // after the slot check above.
            throw failure
        }
        // The same conditional clear runs on success. Once another call has swapped in its own
        // entry, compareAndSet fails, the get check ends the loop, and that entry stays in the
        // slot.
        while (!slot.compareAndSet(current, null) && slot.get() === current) {
        }
        // result is either the value block.h returned directly or the value delivered on the label
        // 2 resume.
        return result
    }

    /**
     * Kind 15 takes a persistable read and write grant on the new uri, stores reserved3 through
     * the folder setting's save, and only then releases the grant for the previously stored string.
     * Its owner is the settings screen's view model, which starts it when a folder is picked.
     */
    private fun resumeTakePermission(o: Any?): Any? {
        // owner, settings and context are read before the label switch, so every entry has them
        // without spilling.
        val owner = this.reserved2 as SettingsViewModel
        val settings = owner.folder
        val context = owner.context
        val k = this.label.toInt()
        val a = Unit
        val f = COROUTINE_SUSPENDED
        // The same combined read and write flags are used both to take the new grant and to
        // release the old one.
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        lateinit var previous: String
        run saved@{
            val stored: Any?
            if (k != 0) {
                if (k != 1) {
                    if (k == 2) {
                        previous = this.reserved1 as String
                        ResumeCheck.throwOnFailure(o)
                        return@saved
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResumeCheck.throwOnFailure(o)
                stored = o
            } else {
                ResumeCheck.throwOnFailure(o)
                val folder = settings.location
                this.label = 1
                // The currently stored folder is read once through FlowFirst.first and becomes
                // previous.
                stored = FlowFirst.first(folder, this)
                if (stored === f) {
                    return f
                }
            }
            previous = stored as String
            val uri = this.reserved4 as Uri
            // A failure is captured rather than thrown, so the body can report it and return.
            val result: Any = try {
                val resolver = context.contentResolver
                resolver.takePersistableUriPermission(uri, flags)
                a
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            // On failure the error message is set and the body returns before saving. The stored
            // folder and its old grant are left untouched.
            if (result is ResultFailure) {
                owner.message.value = context.getString(R.string.error_folder_access)
                return a
            }
            val uriString = this.reserved3 as String
            // previous is spilled so that, after a label 2 resume, the release step can still
            // compare it and release it.
            this.reserved1 = previous
            this.label = 2
            if (settings.save(uriString, this) === f) {
                return f
            }
        }
        // The release comes last, so the stored value never names a grant that was already
        // dropped. It is skipped when previous.isBlank() holds or previous equals the new value.
        if (!previous.isBlank() && previous != this.reserved3 as String) {
            try {
                context.contentResolver.releasePersistableUriPermission(Uri.parse(previous), flags)
            } catch (e: Throwable) {
                // The old grant may already be gone.
            }
        }
        return a
    }

    /**
     * Kind 16 calls dao.mark(id, true) for every id in changes.toMark, then dao.delete(id) for every id in
     * changes.toDelete, one call at a time. All of toMark is handled before any of toDelete, and empty collections
     * make no calls.
     */
    private fun resumeSyncEntries(o: Any?): Any? {
        // target is a var because a label 2 resume replaces it with the store spilled in
        // reserved1.
        var target = this.reserved4 as SyncStore
        val changes = this.reserved3 as SyncChanges
        val k = this.label.toInt()
        val f = COROUTINE_SUSPENDED
        lateinit var rest: Iterator<*>
        run firstDone@{
            val pending: Iterator<*>
            val store: SyncStore
            if (k != 0) {
                if (k != 1) {
                    if (k == 2) {
                        rest = this.reserved2 as Iterator<*>
                        target = this.reserved1 as SyncStore
                        ResumeCheck.throwOnFailure(o)
                        return@firstDone
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                pending = this.reserved2 as Iterator<*>
                store = this.reserved1 as SyncStore
                ResumeCheck.throwOnFailure(o)
            } else {
                ResumeCheck.throwOnFailure(o)
                pending = changes.toMark.iterator()
                store = target
            }
            // store and the iterator are spilled with label 1 before each mark, so a resume
            // continues with the next id of the same iterator.
            while (pending.hasNext()) {
                val id = pending.next() as String
                val dao = store.dao
                this.reserved1 = store
                this.reserved2 = pending
                this.label = 1
                if (dao.mark(id, true, this) === f) {
                    return f
                }
            }
            // Created only after every mark has returned, which keeps all marks ahead of any
            // delete.
            rest = changes.toDelete.iterator()
        }
        // Example: toMark [a, b] and toDelete [c] give mark(a, true), mark(b, true), delete(c),
        // then Unit. An exception from any call propagates and skips the remaining ids.
        while (true) {
            if (!rest.hasNext()) {
                return Unit
            }
            val id = rest.next() as String
            val dao = target.dao
            this.reserved1 = target
            this.reserved2 = rest
            this.label = 2
            if (dao.delete(id, this) === f) {
                return f
            }
        }
    }

    /**
     * Kind 17 registers tableIds by counting observers per table, syncs when a table got its first
     * observer, then collects tracker.invalidated through TableChangeCollector. Every exit that reaches the cleanup below
     * takes the counts back before rethrowing.
     */
    private fun resumeWorkDatabase(o: Any?): Any? {
        // tableIds and tracker are read before the label switch because the cleanup at the end
        // needs them on every path.
        val tableIds = this.reserved3 as IntArray
        val tracker = this.reserved2 as InvalidationTracker
        val k = this.label.toInt()
        val f = COROUTINE_SUSPENDED
        lateinit var failure: Throwable
        run released@{
            lateinit var collector: FlowCollector<Any?>
            run registered@{
                val context: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            if (k != 3) {
                                error("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                ResumeCheck.throwOnFailure(o)
                                // Resuming after the collection always ends in a throw, from ResumeCheck.throwOnFailure
                                // or from ObserverEndedException(). So when the collection stops, the counts are
                                // decremented.
                                throw ObserverEndedException()
                            } catch (e1: Throwable) {
                                failure = e1
                                return@released
                            }
                        }
                        // Label 2 means the sync has finished, so collection starts.
                        collector = this.reserved1 as FlowCollector<Any?>
                        ResumeCheck.throwOnFailure(o)
                        return@registered
                    }
                    // Label 1 means the delivered value is the context for the sync step.
                    collector = this.reserved1 as FlowCollector<Any?>
                    ResumeCheck.throwOnFailure(o)
                    context = o
                } else {
                    ResumeCheck.throwOnFailure(o)
                    collector = this.reserved1 as FlowCollector<Any?>
                    val observed = tracker.observed
                    // counts and needsSync are changed only while observed.lock is held, both here
                    // and in the cleanup.
                    val lock = observed.lock as ReentrantLock
                    lock.lock()
                    var changed = false
                    try {
                        // Counts how many observers watch each table; a table seen for the first time needs a sync.
                        val counts = observed.counts as LongArray
                        for (tableId in tableIds) {
                            // Example: a count of 0 becomes 1 and marks a sync, while a count of 2
                            // becomes 3 and changes nothing else. A table id repeated in tableIds
                            // is counted twice.
                            if (counts[tableId]++ == 0L) {
                                observed.needsSync = true
                                changed = true
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    // If every table already had observers, no sync runs and collection starts at
                    // once.
                    if (!changed) {
                        return@registered
                    }
                    // The sync runs in the context returned by MergedIntrinsics.queryContext(database), under label 1, and
                    // then in CoroutineBuilders.withContext under label 2.
                    val database: WorkDatabase_Impl = tracker.database
                    this.reserved1 = collector
                    this.label = 1
                    context = MergedIntrinsics.queryContext(database, this)
                    if (context === f) {
                        return f
                    }
                }
                val sync = TrackerSyncBlock(tracker, null, 0)
                this.reserved1 = collector
                this.label = 2
                if (CoroutineBuilders.withContext(context as CoroutineContext, sync, this) === f) {
                    return f
                }
            }
            // Only an exception thrown while building the collector or from channel.b is caught
            // here. Otherwise the body returns the marker, and the counts stay raised until a
            // resume at label 3.
            try {
                val seen = ObjectRef()
                val channel = tracker.invalidated
                // TableChangeCollector gets a fresh ObjectRef, the downstream collector, the names
                // in reserved4 and the table ids.
                val flowCollector = TableChangeCollector(seen, collector, this.reserved4 as Array<String>, tableIds)
                this.reserved1 = null
                this.label = 3
                channel.b(flowCollector, this)
                return f
            } catch (e1: Throwable) {
                failure = e1
            }
        }
        // The cleanup mirrors the registration, under the same lock.
        val observed = tracker.observed
        val lock = observed.lock as ReentrantLock
        lock.lock()
        try {
            val counts = observed.counts as LongArray
            for (tableId in tableIds) {
                // Example: a count of 1 drops to 0 and sets observed.needsSync, while a count of 3 drops
                // to 2 and changes nothing else.
                if (counts[tableId]-- == 1L) {
                    observed.needsSync = true
                }
            }
        } finally {
            lock.unlock()
        }
        // Every path that reaches this point ends by rethrowing; the body has no normal return.
        throw failure
    }

    /**
     * Entry point for a two-argument call: o is the value the body starts with, and o1 is the
     * continuation, cast to s50. It asks s for a fresh instance and runs that instance once with
     * Unit.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val f = COROUTINE_SUSPENDED
        val a = Unit
        when (kind.toInt()) {
            // Kinds 9 and 17 drop u's result and report the suspension marker, even if the body
            // returned something else.
            9 -> {
                (s(o1 as s50, o as e70) as CoroutineTask).u(a)
                return f
            }

            // Kind 15 is the only kind that receives a String here. Its result is passed through
            // unchanged.
            15 -> return (s(o1 as s50, o as String) as CoroutineTask).u(a)

            17 -> {
                (s(o1 as s50, o as FlowCollector<Any?>) as CoroutineTask).u(a)
                return f
            }

            else -> return (s(o1 as s50, o as e70) as CoroutineTask).u(a)
        }
    }

    /**
     * Builds an instance of the same kind around the continuation s. The captured slots are
     * copied, and n is stored where the body reads it. label and the spilled slots are not carried
     * over, so the new instance starts at label 0.
     */
    override fun s(s: s50, n: Any?): s50 {
        when (kind.toInt()) {
            // Kind 0 ignores n and carries only its LevelRecorder.
            0 -> return CoroutineTask(this.reserved3 as LevelRecorder, s)

            // For kinds 1, 3, 4, 5, 6 and 10, n goes to reserved3. Only kinds 3 and 4 read it
            // back, as their scope.
            1 -> {
                val task = CoroutineTask(reserved4 as ItemCallbackHolder, s, 1)
                task.reserved3 = n
                return task
            }

            2 -> {
                val task = CoroutineTask(this.reserved3 as SuspendCall, reserved4 as ByteChannel, s, 2)
                task.reserved2 = n
                return task
            }

            3 -> {
                val task = CoroutineTask(reserved4 as JobCacheStore, s, 3)
                task.reserved3 = n
                return task
            }

            4 -> {
                val task = CoroutineTask(reserved4 as EventLoopOwner, s, 4)
                task.reserved3 = n
                return task
            }

            5 -> {
                val task = CoroutineTask(reserved4 as ReleaseDetailViewModel, s, 5)
                task.reserved3 = n
                return task
            }

            6 -> {
                val task = CoroutineTask(reserved4 as ItemController, s, 6)
                task.reserved3 = n
                return task
            }

            // Kinds 7, 8, 12, 13, 15, 16 and 18 ignore n and only copy their captured inputs.
            7 -> return CoroutineTask(reserved1 as SharingStarted, reserved2 as Flow<*>, this.reserved3 as MutableSharedFlow<Any?>, reserved4, s, 7)

            8 -> return CoroutineTask(reserved1 as KeyChangeOwner, reserved2 as Reload, this.reserved3 as Reload, reserved4 as MutableStateValue, s, 8)

            9 -> {
                val task = CoroutineTask(this.reserved3 as MutableStateValue, reserved4 as InfiniteTransition, s, 9)
                task.reserved2 = n
                return task
            }

            10 -> {
                val task = CoroutineTask(reserved4 as ModuleRepository, s, 10)
                task.reserved3 = n
                return task
            }

            11 -> {
                val task = CoroutineTask(reserved2 as SeekableTransitionState, this.reserved3 as Any, reserved4 as AnimationTransition, s, 11)
                task.reserved1 = n
                return task
            }

            12 -> return CoroutineTask(this.reserved3 as ClassifierHolder, reserved4 as SuspendCall, s, 12)

            13 -> return CoroutineTask(this.reserved3 as MutexLock, reserved4 as LockedBlock, s, 13)

            14 -> {
                val task = CoroutineTask(reserved2 as SingleArgFunction, this.reserved3 as AtomicReference<*>, reserved4 as SuspendCall, s, 14)
                task.reserved1 = n
                return task
            }

            15 -> return CoroutineTask(reserved2 as SettingsViewModel, this.reserved3 as String, reserved4 as Uri, s, 15)

            16 -> return CoroutineTask(this.reserved3 as SyncChanges, reserved4 as SyncStore, s, 16)

            17 -> {
                val task = CoroutineTask(reserved2 as InvalidationTracker, this.reserved3 as IntArray, reserved4 as Array<*>, s, 17)
                task.reserved1 = n
                return task
            }

            else -> return CoroutineTask(reserved1 as ListenableWorker, reserved2 as WorkerSpec, this.reserved3 as WorkForegroundUpdater, reserved4 as Context, s, 18)
        }
    }

    /**
     * Runs or resumes the body selected by kind. Kinds 0 to 8 and the fallback 18 are written
     * inline below, and kinds 9 to 17 go to the private methods above.
     */
    override fun u(o: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 runs while holding owner.i. It reads a count from owner.h through l and maps
            // it with LevelMapping.fromCount. Unless that gives -1, it passes LevelRecord(level, current time in ms) to
            // owner.i. The lock is released on every exit.
            0 -> {
                val f = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                lateinit var mutex: MutexHandle
                run done@{
                    var counted: Any? = null
                    lateinit var owner: LevelRecorder
                    run fetched@{
                        // Label 1 is the return from acquiring owner.i, 2 the return from
                        // source.count, and 3 the return from owner.i(record).
                        if (k != 0) {
                            if (k != 1) {
                                if (k != 2) {
                                    if (k == 3) {
                                        mutex = this.reserved1 as MutexHandle
                                        try {
                                            ResumeCheck.throwOnFailure(o)
                                            return@done
                                        } catch (e1: Throwable) {
                                            mutex.unlock(null)
                                            throw e1
                                        }
                                    }
                                    error("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                owner = this.reserved2 as LevelRecorder
                                mutex = this.reserved1 as MutexHandle
                                try {
                                    ResumeCheck.throwOnFailure(o)
                                    counted = o
                                    return@fetched
                                } catch (e1: Throwable) {
                                    mutex.unlock(null)
                                    throw e1
                                }
                            }
                            owner = this.reserved2 as LevelRecorder
                            mutex = this.reserved1 as MutexHandle
                            ResumeCheck.throwOnFailure(o)
                        } else {
                            ResumeCheck.throwOnFailure(o)
                            owner = this.reserved3 as LevelRecorder
                            val lock = owner.i as MutexLock
                            mutex = lock
                            this.reserved1 = mutex
                            this.reserved2 = owner
                            this.label = 1
                            if (lock.lock(this) === f) {
                                return f
                            }
                        }
                        try {
                            val source = owner.h as CountSource
                            this.reserved1 = mutex
                            this.reserved2 = owner
                            this.reserved4 = LevelMapping.fromCount
                            this.label = 2
                            counted = source.count(this)
                            if (counted === f) {
                                return f
                            }
                        } catch (e1: Throwable) {
                            mutex.unlock(null)
                            throw e1
                        }
                    }
                    try {
                        // Example: when LevelMapping.fromCount gives -1, no record is written and
                        // the body goes straight to the unlock.
                        val level = LevelMapping.fromCount((counted as Number).toInt())
                        if (level != -1) {
                            // The record's time is taken here, after the count has been read.
                            val record = LevelRecord(level, System.currentTimeMillis())
                            this.reserved1 = mutex
                            this.reserved2 = null
                            this.reserved4 = null
                            this.label = 3
                            if (owner.i(record, this) === f) {
                                return f
                            }
                        }
                    } catch (e1: Throwable) {
                        mutex.unlock(null)
                        throw e1
                    }
                }
                // Shared unlock for all normal exits. Failing paths unlock in their own catch
                // blocks before rethrowing.
                mutex.unlock(null)
                return Unit
            }

            // Kind 1 loads entries with owner.repository.loadEntries(false) and installed modules
            // with owner.installedSource.load(false), keeping the package names of those whose
            // isModule is set. On success it stores both in owner and calls owner.publish(); any
            // failure sets an error message instead.
            1 -> {
                // owner and its state flow are read before the label switch, so the updates at the
                // end work on every entry.
                val owner = this.reserved4 as ItemCallbackHolder
                val state = owner.stateFlow
                val f = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                if (k == 0) {
                    ResumeCheck.throwOnFailure(o)
                    // The first flag is set only while owner.modules is empty.
                    do {
                        // state.h is retried with a freshly read value until it returns true.
                        val value = state.value
                    } while (!state.h(value, AuthorUiState.copy(value as AuthorUiState, owner.modules.isEmpty(), null, null, null, 28)))
                } else if (k != 1 && k != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Labels 1 and 2 also enter this try, so an exception delivered on resume is
                // captured as ResultFailure too.
                val result: Any? = try {
                    val entries: List<*>
                    val loaded: Any?
                    if (k == 2) {
                        entries = this.reserved2 as List<*>
                        ResumeCheck.throwOnFailure(o)
                        loaded = o
                    } else {
                        val fetched: Any?
                        val source: ItemCallbackHolder
                        if (k == 1) {
                            source = this.reserved1 as ItemCallbackHolder
                            ResumeCheck.throwOnFailure(o)
                            fetched = o
                        } else {
                            val repository = owner.repository
                            this.reserved3 = null
                            this.reserved1 = owner
                            this.reserved2 = null
                            this.label = 1
                            fetched = repository.loadEntries(false, this)
                            if (fetched === f) {
                                return f
                            }
                            source = owner
                        }
                        entries = fetched as List<*>
                        val store = source.installedSource
                        this.reserved3 = null
                        this.reserved1 = null
                        this.reserved2 = entries
                        this.label = 2
                        loaded = store.load(false, this)
                        if (loaded === f) {
                            return f
                        }
                    }
                    // Example: installed items with isModule true, false, true keep the first and
                    // third, and only their package names go into ids.
                    val enabled = ArrayList<Any?>()
                    for (item in loaded as Iterable<*>) {
                        if ((item as InstalledModule).isModule) {
                            enabled.add(item)
                        }
                    }
                    // The list is presized from the filtered items through
                    // CollectionSizes.sizeOrDefault(enabled, 10).
                    val ids = ArrayList<Any?>(CollectionSizes.sizeOrDefault(enabled, 10))
                    var i = 0
                    val size = enabled.size
                    while (i < size) {
                        val item = enabled[i]
                        i++
                        ids.add((item as InstalledModule).packageName)
                    }
                    // Because the result is used as a Set, duplicates collapse: two kept items
                    // with the same package name give one id.
                    Pair(entries, CollectionCalls.toSet(ids))
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                if (result !is ResultFailure) {
                    val pair = result as Pair<*, *>
                    // owner's fields are replaced before the flag is cleared and before
                    // owner.publish() runs, so it sees the new values.
                    owner.modules = pair.first as List<*>
                    owner.installedIds = pair.second as Set<*>
                    do {
                        val value = state.value
                    } while (!state.h(value, AuthorUiState.copy(value as AuthorUiState, false, null, null, null, 30)))
                    owner.publish()
                }
                // Unlike kinds 5, 6 and 10, no exception type is excluded here, so a
                // CancellationException also produces the error_loading_library message.
                val e = ReadResult.exceptionOrNull(result)
                if (e != null) {
                    do {
                        val value = state.value
                    } while (!state.h(value,
                            AuthorUiState.copy(value as AuthorUiState, false, LoadErrors.messageOf(e, owner.container.context, R.string.error_loading_library), null, null, 28)))
                }
                return Unit
            }

            // Kind 2 runs reserved3 with a writer for the ByteChannel, under a CompletableJob built from
            // the scope's job, then waits for that job and closes the channel. A failure in the
            // block cancels the job, goes to the channel through channel.cancel, and is not rethrown.
            // Only an exception thrown while reporting it is rethrown, after the job finished and
            // the channel closed. Failures while closing are always ignored.
            2 -> {
                // Labels: 1 returns from the block, 2 from T after normal completion, 3 and 5 from
                // the quiet closes, 4 from T after a reported failure, 6 from T after reporting
                // itself failed, and 7 from the close before that rethrow.
                val channel = this.reserved4 as ByteChannel
                val f = COROUTINE_SUSPENDED
                run finished@{
                    run closeQuietly@{
                        run closeAfterFailure@{
                            lateinit var rethrown: Throwable
                            run closeAndRethrow@{
                                lateinit var scope: e70
                                lateinit var job: CompletableJob
                                lateinit var failure: Throwable
                                run failed@{
                                    when (this.label.toInt()) {
                                        0 -> {
                                            ResumeCheck.throwOnFailure(o)
                                            scope = this.reserved2 as e70
                                            // Job(parent) makes job a child of the scope's context
                                            // job. WriterScope then receives the channel and
                                            // scope.b().u(job).
                                            job = Job(ThreadSnapshot.contextJob(scope.b()))
                                            try {
                                                val block = this.reserved3 as SuspendCall
                                                val writer = WriterScope(channel, scope.b().u(job))
                                                this.reserved2 = scope
                                                this.reserved1 = job
                                                this.label = 1
                                                if (block.h(writer, this) === f) {
                                                    return f
                                                }
                                            } catch (e3: Throwable) {
                                                failure = e3
                                                return@failed
                                            }
                                        }

                                        1 -> {
                                            job = this.reserved1 as CompletableJob
                                            scope = this.reserved2 as e70
                                            try {
                                                ResumeCheck.throwOnFailure(o)
                                            } catch (e3: Throwable) {
                                                failure = e3
                                                return@failed
                                            }
                                        }

                                        2 -> {
                                            ResumeCheck.throwOnFailure(o)
                                            return@closeQuietly
                                        }

                                        3, 5 -> {
                                            try {
                                                ResumeCheck.throwOnFailure(o)
                                            } catch (e3: Throwable) {
                                                // Closing failures are ignored.
                                            }
                                            return@finished
                                        }

                                        4 -> {
                                            ResumeCheck.throwOnFailure(o)
                                            return@closeAfterFailure
                                        }

                                        6 -> {
                                            rethrown = this.reserved1 as Throwable
                                            ResumeCheck.throwOnFailure(o)
                                            return@closeAndRethrow
                                        }

                                        7 -> {
                                            rethrown = this.reserved2 as Throwable
                                            try {
                                                ResumeCheck.throwOnFailure(o)
                                            } catch (e3: Throwable) {
                                                // Closing failures are ignored.
                                            }
                                            throw rethrown
                                        }

                                        else -> {
                                            error("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                    }
                                    // Shared by label 0 when the block returned at once and by
                                    // label 1 after its resume. job.complete() runs, and if the
                                    // scope's context job is already cancelled, the channel is
                                    // cancelled with D() of that job.
                                    try {
                                        job.complete()
                                        if (ThreadSnapshot.contextJob(scope.b()).isCancelled) {
                                            channel.cancel(ThreadSnapshot.contextJob(scope.b()).D())
                                        }
                                    } catch (e3: Throwable) {
                                        failure = e3
                                        return@failed
                                    }
                                    // The scope stays spilled while T is awaited. Label 2 then
                                    // leads to the quiet close under label 3.
                                    this.reserved2 = scope
                                    this.reserved1 = null
                                    this.label = 2
                                    if (job.T(this) === f) {
                                        return f
                                    }
                                    return@closeQuietly
                                }
                                // To report a failure, job.h receives a CancellationException
                                // carrying the failure as its cause, and the channel is cancelled
                                // with the failure itself.
                                try {
                                    job.h(kotlinx.coroutines.CancellationException("Exception thrown while writing to channel", failure))
                                    channel.cancel(failure)
                                } catch (e3: Throwable) {
                                    // If reporting throws, that exception is spilled to reserved1
                                    // for label 6 and moved to reserved2 for label 7, so it
                                    // survives both the wait and the close before being rethrown.
                                    rethrown = e3
                                    this.reserved2 = scope
                                    this.reserved1 = rethrown
                                    this.label = 6
                                    if (job.T(this) === f) {
                                        return f
                                    }
                                    return@closeAndRethrow
                                }
                                this.reserved2 = scope
                                this.reserved1 = null
                                this.label = 4
                                if (job.T(this) === f) {
                                    return f
                                }
                                return@closeAfterFailure
                            }
                            // Closes before rethrowing. The close runs under label 7, with the
                            // exception kept in reserved2.
                            try {
                                this.reserved2 = rethrown
                                this.reserved1 = null
                                this.label = 7
                                if (channel.flushAndClose(this) === f) {
                                    return f
                                }
                            } catch (e2: Throwable) {
                                // Closing failures are ignored.
                            }
                            throw rethrown
                        }
                        // Closes after a reported failure, under label 5. The original failure is
                        // not rethrown.
                        try {
                            this.reserved2 = null
                            this.label = 5
                            if (channel.flushAndClose(this) === f) {
                                return f
                            }
                        } catch (e1: Throwable) {
                            // Closing failures are ignored.
                        }
                        return@finished
                    }
                    // Closes after normal completion, under label 3.
                    try {
                        this.reserved2 = null
                        this.label = 3
                        if (channel.flushAndClose(this) === f) {
                            return f
                        }
                    } catch (e1: Throwable) {
                        // Closing failures are ignored.
                    }
                }
                // Every path that does not throw ends with Unit, whether the block succeeded or
                // its failure was reported.
                return Unit
            }

            // Kind 3 stops and awaits every job in JobCacheStore.f and clears that map, then does the same
            // for JobCacheStore.g. It then empties the StoreCache cache under its monitor, deletes the files under
            // store.folder(), and finally runs LevelRecordWrite(owner, ResetLevel(3)) in Dispatchers.IO.
            3 -> {
                val scope = this.reserved3 as e70
                val f = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                lateinit var remaining: Iterator<*>
                run drained@{
                    val pending: Iterator<*>
                    if (k != 0) {
                        if (k != 1) {
                            if (k != 2) {
                                if (k == 3) {
                                    ResumeCheck.throwOnFailure(o)
                                    return Unit
                                }
                                error("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            remaining = this.reserved2 as Iterator<*>
                            ResumeCheck.throwOnFailure(o)
                            return@drained
                        }
                        pending = this.reserved1 as Iterator<*>
                        ResumeCheck.throwOnFailure(o)
                    } else {
                        ResumeCheck.throwOnFailure(o)
                        // The values are turned into a list with CollectionCalls.toList, and
                        // h(null) is called on every job in it before T is called on any of them.
                        val values = ((this.reserved4 as JobCacheStore).f as ConcurrentHashMap<*, *>).values
                        val jobs = CollectionCalls.toList(values) as Iterable<*>
                        for (job in jobs) {
                            (job as Job).h(null)
                        }
                        pending = jobs.iterator()
                    }
                    // Awaits one job at a time. The iterator is spilled in reserved1 with label 1,
                    // so a resume continues with the next job.
                    while (pending.hasNext()) {
                        val job = pending.next() as Job
                        this.reserved3 = scope
                        this.reserved1 = pending
                        this.reserved2 = null
                        this.label = 1
                        if (job.T(this) === f) {
                            return f
                        }
                    }
                    ((this.reserved4 as JobCacheStore).f as ConcurrentHashMap<*, *>).clear()
                    // The second map is read only after the first has been cleared. It is then
                    // handled the same way, under label 2 with the iterator in reserved2.
                    val values = ((this.reserved4 as JobCacheStore).g as ConcurrentHashMap<*, *>).values
                    val jobs = CollectionCalls.toList(values) as Iterable<*>
                    for (job in jobs) {
                        (job as Job).h(null)
                    }
                    remaining = jobs.iterator()
                }
                while (true) {
                    if (!remaining.hasNext()) {
                        ((this.reserved4 as JobCacheStore).g as ConcurrentHashMap<*, *>).clear()
                        val cache = (this.reserved4 as JobCacheStore).cache as StoreCache
                        // Both cache.b and cache.c are reset inside one synchronized block on
                        // cache.
                        synchronized(cache) {
                            cache.b.clear()
                            cache.c.j(null, emptyMap<Any?, Any?>())
                        }
                        val store = this.reserved4 as JobCacheStore
                        // Best-effort removal of the stored files; failures are ignored.
                        try {
                            // walkBottomUp visits a directory's contents before the directory
                            // itself, so the children are deleted before their folder.
                            val walker = store.folder().walkBottomUp().iterator()
                            var allDeleted = true
                            while (walker.hasNext()) {
                                val file = walker.next() as File
                                allDeleted = (file.delete() || !file.exists()) && allDeleted
                            }
                        } catch (e: Throwable) {
                        }
                        val owner = (this.reserved4 as JobCacheStore).owner as LevelRecorder
                        this.reserved3 = null
                        this.reserved1 = null
                        this.reserved2 = null
                        this.label = 3
                        // LevelRecordWrite runs on Dispatchers.IO with ResetLevel(3) after every
                        // cache and file step. The label 3 resume only checks the result and
                        // returns Unit.
                        val cleared = CoroutineBuilders.withContext(Dispatchers.IO, LevelRecordWrite(owner, ResetLevel(3), null), this)
                        if (cleared === f) {
                            return f
                        }
                        return Unit
                    }
                    val job = remaining.next() as Job
                    this.reserved3 = scope
                    this.reserved1 = null
                    this.reserved2 = remaining
                    this.label = 2
                    if (job.T(this) === f) {
                        return f
                    }
                }
            }

            // Kind 4 loops while scope.isActive holds. It receives an event from owner.events; for an FollowUpEvent
            // it runs takeEvent, then runFollowUp with MergedSuspendLambda, then takeOutcome for an TakenOutcome outcome or reset for ResetOutcome. A
            // CancellationException in runFollowUp or in the outcome step runs reset and continues the loop
            // instead of ending it.
            4 -> {
                // owner is read before the label switch. scope comes back from reserved3 on every
                // entry and is spilled there again before each call.
                val owner = this.reserved4 as EventLoopOwner
                val f = COROUTINE_SUSPENDED
                lateinit var scope: e70
                lateinit var ref: ObjectRef
                var received: Any? = null
                var step: Int
                // Each resume label maps back to a step: 1 means an event was received, 2 is after
                // takeEvent, 3 after runFollowUp, 4 and 5 after takeOutcome or reset, and 6 after the reset reset.
                when (this.label.toInt()) {
                    0 -> {
                        ResumeCheck.throwOnFailure(o)
                        scope = this.reserved3 as e70
                        step = 0
                    }

                    1 -> {
                        ref = this.reserved1 as ObjectRef
                        scope = this.reserved3 as e70
                        ResumeCheck.throwOnFailure(o)
                        received = o
                        step = 5
                    }

                    2 -> {
                        ref = this.reserved1 as ObjectRef
                        scope = this.reserved3 as e70
                        ResumeCheck.throwOnFailure(o)
                        step = 1
                    }

                    3 -> {
                        ref = this.reserved1 as ObjectRef
                        scope = this.reserved3 as e70
                        // A CancellationException delivered after runFollowUp sends the loop to
                        // the reset step, just as one thrown directly would. Other exceptions
                        // propagate.
                        step = try {
                            ResumeCheck.throwOnFailure(o)
                            4
                        } catch (e1: CancellationException) {
                            3
                        }
                    }

                    4, 5 -> {
                        scope = this.reserved3 as e70
                        // After takeOutcome or reset, the loop waits for the next event. A
                        // CancellationException delivered there also leads to step 3.
                        step = try {
                            ResumeCheck.throwOnFailure(o)
                            0
                        } catch (e1: CancellationException) {
                            3
                        }
                    }

                    6 -> {
                        scope = this.reserved3 as e70
                        ResumeCheck.throwOnFailure(o)
                        step = 0
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // 0: wait for the next event, 5: handle it, 1: run the follow-up, 4: react to its outcome, 3: reset.
                while (true) {
                    when (step) {
                        0 -> {
                            // scope.isActive is checked before each receive, and this check is the
                            // loop's only normal exit.
                            if (!scope.isActive) {
                                return Unit
                            }
                            val next = ObjectRef()
                            val events = owner.events
                            // With no owner.events the event is null, which is not FollowUpEvent, so the loop
                            // goes straight back to step 0.
                            if (events != null) {
                                // next is spilled in both reserved1 and reserved2; the label 1
                                // resume takes it back from reserved1.
                                this.reserved3 = scope
                                this.reserved1 = next
                                this.reserved2 = next
                                this.label = 1
                                received = events.receive(this)
                                if (received === f) {
                                    return f
                                }
                            } else {
                                received = null
                            }
                            ref = next
                            step = 5
                        }

                        5 -> {
                            // MergedSuspendLambda receives this same ref, and step 4 reads ref.f again after runFollowUp, so
                            // the value there may differ from the event stored here.
                            ref.f = received as LoopSignal?
                            val event = ref.f
                            if (event is FollowUpEvent) {
                                this.reserved3 = scope
                                this.reserved1 = ref
                                this.reserved2 = null
                                this.label = 2
                                if (owner.takeEvent(event, this) === f) {
                                    return f
                                }
                                step = 1
                            } else {
                                step = 0
                            }
                        }

                        1 -> {
                            step = try {
                                // A new MergedSuspendLambda is built for each follow-up from ref
                                // and owner.
                                val block = MergedSuspendLambda(ref, owner, null, 4)
                                this.reserved3 = scope
                                this.reserved1 = ref
                                this.label = 3
                                if (owner.runFollowUp(block, this) === f) {
                                    return f
                                }
                                4
                            } catch (e2: CancellationException) {
                                3
                            }
                        }

                        4 -> {
                            step = try {
                                val outcome = ref.f
                                if (outcome is TakenOutcome) {
                                    this.reserved3 = scope
                                    this.reserved1 = null
                                    this.label = 4
                                    if (owner.takeOutcome(outcome, this) === f) {
                                        return f
                                    }
                                } else if (outcome is ResetOutcome) {
                                    this.reserved3 = scope
                                    this.reserved1 = null
                                    this.label = 5
                                    if (owner.reset(this) === f) {
                                        return f
                                    }
                                }
                                // An outcome that is neither TakenOutcome nor ResetOutcome, null
                                // included, returns to step 0 without any call.
                                0
                            } catch (e2: CancellationException) {
                                3
                            }
                        }

                        // Exceptions from this reset, CancellationException included, are not
                        // caught and end the loop.
                        3 -> {
                            this.reserved3 = scope
                            this.reserved1 = null
                            this.label = 6
                            if (owner.reset(this) === f) {
                                return f
                            }
                            step = 0
                        }
                    }
                }
            }

            // Kind 5 loads the same way as kind 1, through owner.repository and owner.installedSource.
            // It keeps every loaded item and does not report a CancellationException as an error.
            5 -> {
                // Same structure as kinds 1 and 6, with ReleaseDetailState as the state type and
                // owner.context used for the message.
                val owner = this.reserved4 as ReleaseDetailViewModel
                val state = owner.stateFlow
                val suspended = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                if (k == 0) {
                    ResumeCheck.throwOnFailure(o)
                    do {
                        val value = state.value
                    } while (!state.h(value,
                            ReleaseDetailState.`copy$default`(value as ReleaseDetailState, owner.modules.isEmpty(), null, null, false, null, null, null, null, 252)))
                } else if (k != 1 && k != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val result: Any? = try {
                    val entries: List<*>
                    val loaded: Any?
                    if (k == 2) {
                        entries = this.reserved2 as List<*>
                        ResumeCheck.throwOnFailure(o)
                        loaded = o
                    } else {
                        val fetched: Any?
                        val source: ReleaseDetailViewModel
                        if (k == 1) {
                            source = this.reserved1 as ReleaseDetailViewModel
                            ResumeCheck.throwOnFailure(o)
                            fetched = o
                        } else {
                            val repository = owner.repository
                            this.reserved3 = null
                            this.reserved1 = owner
                            this.reserved2 = null
                            this.label = 1
                            fetched = repository.loadEntries(false, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            source = owner
                        }
                        entries = fetched as List<*>
                        val store = source.installedSource
                        this.reserved3 = null
                        this.reserved1 = null
                        this.reserved2 = entries
                        this.label = 2
                        loaded = store.load(false, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // Both lists are kept exactly as loaded, with no filtering.
                    Pair(entries, loaded as List<*>)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                if (result !is ResultFailure) {
                    val pair = result as Pair<*, *>
                    // owner's lists are replaced before the flag is cleared and before publish
                    // runs.
                    owner.modules = pair.first as List<*>
                    owner.installed = pair.second as List<*>
                    do {
                        val value = state.value
                    } while (!state.h(value,
                            ReleaseDetailState.`copy$default`(value as ReleaseDetailState, false, null, null, false, null, null, null, null, 254)))
                    owner.publish()
                }
                val e = ReadResult.exceptionOrNull(result)
                // Only failures other than cancellation produce the error_loading_modules message.
                if (e != null && e !is CancellationException) {
                    do {
                        val value = state.value
                    } while (!state.h(value,
                            ReleaseDetailState.`copy$default`(value as ReleaseDetailState, false, LoadErrors.messageOf(e, owner.context, R.string.error_loading_modules), null, false, null, null, null,
                            null, 252)))
                }
                return Unit
            }

            // Kind 6 is like kind 5 but keeps only installed modules whose isModule is set. It also
            // builds owner.modulesById, mapping each entry's id to it, then calls
            // owner.publishModules() and owner.publishInstalled().
            6 -> {
                // Same loading path as kinds 1 and 5; the state type here is InstalledListState.
                val owner = this.reserved4 as ItemController
                val state = owner.stateFlow
                val suspended = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                if (k == 0) {
                    ResumeCheck.throwOnFailure(o)
                    do {
                        val value = state.value
                    } while (!state.h(value, InstalledListState.copy(value as InstalledListState, owner.modules.isEmpty(), null, null, null, 12)))
                } else if (k != 1 && k != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val result: Any? = try {
                    val entries: List<*>
                    val loaded: Any?
                    if (k == 2) {
                        entries = this.reserved2 as List<*>
                        ResumeCheck.throwOnFailure(o)
                        loaded = o
                    } else {
                        val fetched: Any?
                        val source: ItemController
                        if (k == 1) {
                            source = this.reserved1 as ItemController
                            ResumeCheck.throwOnFailure(o)
                            fetched = o
                        } else {
                            val repository = owner.repository
                            this.reserved3 = null
                            this.reserved1 = owner
                            this.reserved2 = null
                            this.label = 1
                            fetched = repository.loadEntries(false, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            source = owner
                        }
                        entries = fetched as List<*>
                        val store = source.installedSource
                        this.reserved3 = null
                        this.reserved1 = null
                        this.reserved2 = entries
                        this.label = 2
                        loaded = store.load(false, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val enabled = ArrayList<Any?>()
                    for (item in loaded as Iterable<*>) {
                        if ((item as InstalledModule).isModule) {
                            enabled.add(item)
                        }
                    }
                    Pair(entries, enabled)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                if (result !is ResultFailure) {
                    val pair = result as Pair<*, *>
                    val entries = pair.first as List<*>
                    val enabled = pair.second as List<*>
                    owner.modules = entries
                    // Sized with MapHelpers.mapCapacity over the entry count, but never below 16.
                    val capacity = MapHelpers.mapCapacity(CollectionSizes.sizeOrDefault(entries, 10))
                    val byKey = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    // Entries are inserted in list order. A repeated id replaces the earlier entry
                    // while keeping the key's first position, as LinkedHashMap does.
                    val iterator = entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        byKey.put((entry as PackageEntry).id, entry)
                    }
                    owner.modulesById = byKey
                    owner.installed = enabled
                    do {
                        val value = state.value
                    } while (!state.h(value, InstalledListState.copy(value as InstalledListState, false, null, null, null, 14)))
                    // modules, modulesById and installed are all set, and the loading flag is
                    // cleared, before either publish call runs. publishModules runs first.
                    owner.publishModules()
                    owner.publishInstalled()
                }
                val e = ReadResult.exceptionOrNull(result)
                if (e != null && e !is CancellationException) {
                    do {
                        val value = state.value
                    } while (!state.h(value,
                            InstalledListState.copy(value as InstalledListState, false, LoadErrors.messageOf(e, owner.container.context, R.string.error_loading_installed), null, null, 12)))
                }
                return Unit
            }

            // Kind 7 picks how reserved2 collects state from reserved1. With SharingStarted.Eagerly it collects at
            // once. With SharingStarted.Lazily it first waits on FlowFirst.firstMatching over state.subscriptionCount. Any other value drives
            // collection through LatestCollectors.collectLatest over the commands derived from state.subscriptionCount.
            7 -> {
                // collector is the upstream flow, and state is the shared flow it is collected
                // into.
                val collector = this.reserved2 as Flow<*>
                val state = this.reserved3 as MutableSharedFlow<Any?>
                val f = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                // Labels 1, 3 and 4 are returns from a finished collect or collectLatest and only
                // return Unit. Label 2 is the return from the Lazily wait and goes on to collect.
                if (k != 0) {
                    if (k == 1) {
                        ResumeCheck.throwOnFailure(o)
                        return Unit
                    }
                    if (k != 2) {
                        if (k != 3 && k != 4) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResumeCheck.throwOnFailure(o)
                        return Unit
                    }
                    ResumeCheck.throwOnFailure(o)
                } else {
                    ResumeCheck.throwOnFailure(o)
                    val started = this.reserved1 as SharingStarted
                    // Compared by identity, so only the SharingStarted.Eagerly and
                    // SharingStarted.Lazily instances take the first two paths.
                    if (started === SharingStarted.Eagerly) {
                        this.label = 1
                        if (collector.collect(state, this) === f) {
                            return f
                        }
                        return Unit
                    }
                    if (started !== SharingStarted.Lazily) {
                        // distinctUntilChanged drops a command equal to the previous one before it
                        // reaches MergedSuspendLambda, which also receives collector, state and
                        // reserved4.
                        val commands = started.command(state.subscriptionCount).distinctUntilChanged()
                        val block = MergedSuspendLambda(collector, state, this.reserved4, null, 5)
                        this.label = 4
                        if (LatestCollectors.collectLatest(commands, block, this) === f) {
                            return f
                        }
                        return Unit
                    }
                    val subscribers = state.subscriptionCount
                    val condition = PositiveCountPredicate(2, null)
                    this.label = 2
                    if (FlowFirst.firstMatching(subscribers, condition, this) === f) {
                        return f
                    }
                }
                // Reached from the Lazily path, either directly when the wait finished at once or
                // through label 2.
                this.label = 3
                if (collector.collect(state, this) === f) {
                    return f
                }
                return Unit
            }

            // Kind 8 acts only when owner.values's k differs from the value last recorded in owner.last.key.
            // If g.isBlank() is false and h is non-empty, Reload.run runs on reserved2. If g.isBlank() is
            // true and d is non-empty, it runs on reserved3.
            8 -> {
                // values comes from reserved4 and is read for g, h and d, while the key is
                // compared using owner.values.
                val values: SettableFuture = this.reserved4 as MutableStateValue
                val a = Unit
                val f = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                if (k != 0) {
                    if (k != 1 && k != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResumeCheck.throwOnFailure(o)
                } else {
                    ResumeCheck.throwOnFailure(o)
                    val owner = this.reserved1 as KeyChangeOwner
                    val last = owner.last
                    val current = (owner.values.value as ReloadValues).k
                    if (current != last.key) {
                        // last.key is updated before the call, so the same k does not trigger it
                        // again, even if the call fails or is cancelled.
                        last.key = current
                        // Example: a non-blank g with an empty h runs nothing, and a blank g with
                        // an empty d runs nothing. In both cases last.key already holds the new k.
                        if (!(values.value as ReloadValues).g.isBlank()) {
                            if (!(values.value as ReloadValues).h.isEmpty()) {
                                val first = this.reserved2 as Reload
                                this.label = 1
                                if (Reload.run(first, this) === f) {
                                    return f
                                }
                            }
                        } else if (!(values.value as ReloadValues).d.isEmpty()) {
                            val second = this.reserved3 as Reload
                            this.label = 2
                            if (Reload.run(second, this) === f) {
                                return f
                            }
                        }
                    }
                }
                // Both reload resumes, and the case where k matched, end with Unit.
                return a
            }

            9 -> return resumeFrameLoop(o)

            10 -> return resumeLoadDetail(o)

            11 -> return resumeAnimation(o)

            12 -> return resumeCreateClassifier(o)

            13 -> return resumeLockedCall(o)

            14 -> return resumeSwapJob(o)

            15 -> return resumeTakePermission(o)

            16 -> return resumeSyncEntries(o)

            17 -> return resumeWorkDatabase(o)

            else -> {
                // Kind 18 awaits worker.getForegroundInfoAsync() through FutureAwait.await and fails when that gives null. It then
                // runs ForegroundMoveTask on updater.taskExecutor.mainThreadExecutor and awaits the resulting future.
                val workName = (this.reserved2 as WorkerSpec).c
                // worker and workName are read on every entry. workName appears in the failure
                // message and in the debug log.
                val worker = this.reserved1 as ListenableWorker
                val f = COROUTINE_SUSPENDED
                val k = this.label.toInt()
                val info: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            ResumeCheck.throwOnFailure(o)
                            return o
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResumeCheck.throwOnFailure(o)
                    info = o
                } else {
                    ResumeCheck.throwOnFailure(o)
                    // FutureAwait.await receives the future and the worker. Label 1 resumes with
                    // the delivered value, which is then cast to ForegroundInfo?.
                    val future = worker.getForegroundInfoAsync()
                    this.label = 1
                    info = FutureAwait.await(future, worker, this)
                    if (info === f) {
                        return f
                    }
                }
                // A null ForegroundInfo ends the body with an error naming the worker.
                val foregroundInfo = info as ForegroundInfo?
                if (foregroundInfo == null) {
                    error(TaskChecks.concat("Worker was marked important (", workName, ") but did not provide ForegroundInfo"))
                    return null
                }
                val tag = WorkForegroundRunnable.TAG
                WorkDebugLogger.get().debug(tag, "Updating notification for " + workName)
                val updater = this.reserved3 as WorkForegroundUpdater
                val context = this.reserved4 as Context
                val id: UUID = worker.params.id
                val executor = updater.taskExecutor.mainThreadExecutor
                val task = ForegroundMoveTask(updater, id, foregroundInfo, context, 8)
                // ForegroundMoveTask is submitted to the main thread executor. future.g is then
                // checked and, if needed, waited on below.
                val future = NodeComparators.asFuture(ExecutorFuture(executor, task, 0))
                val delegate = future.g
                // label 2 is set before waiting, so a later resume just returns the delivered
                // value.
                this.label = 2
                var result: Any? = null
                run awaited@{
                    try {
                        // When the delegate is already done, the result is read at once with
                        // Futures.getDone and the body does not suspend.
                        if (delegate.isDone()) {
                            result = Futures.getDone(future)
                            return@awaited
                        }
                    } catch (e: ExecutionException) {
                        // An ExecutionException is unwrapped and its cause thrown. Without a
                        // cause, a KotlinNullPointerException is thrown instead, after being
                        // passed to MergedIntrinsics.sanitizeStackTrace.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        val missing = KotlinNullPointerException()
                        MergedIntrinsics.sanitizeStackTrace(missing, MergedIntrinsics::class.java.name)
                        throw missing
                    }
                    // Otherwise a cancellable continuation is created over this instance's
                    // intercepted continuation. FutureResumer is attached to the delegate on
                    // DirectExecutor.INSTANCE, and FutureCancelHandler is registered through
                    // invokeOnCancellation.
                    val continuation = CancellableContinuationImpl(1, this.intercepted())
                    delegate.a(FutureResumer(future, continuation, 8), DirectExecutor.INSTANCE)
                    continuation.invokeOnCancellation(FutureCancelHandler(future, 18))
                    // getResult's value is returned, either the suspension marker or an already
                    // delivered result. A later resume at label 2 then returns the delivered
                    // value.
                    result = continuation.getResult()
                }
                return result
            }
        }
    }
}
