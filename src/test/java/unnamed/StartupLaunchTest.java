package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Start-up tasks are launched as LspStoreApp launches them, on a job plus MainDispatcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupLaunchTest {
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** Frame of pause(): suspends in delay, then returns Unit to its caller. */
    static final class PauseFrame extends Continuation2 {
        int label;
        Object result;

        PauseFrame(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            return pause(this);
        }
    }

    static Object pause(Continuation continuation) {
        PauseFrame frame;
        if (continuation instanceof PauseFrame f && (f.label & Integer.MIN_VALUE) != 0) {
            f.label -= Integer.MIN_VALUE;
            frame = f;
        } else {
            frame = new PauseFrame(continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            if (DelayKt.delay(5L, frame) == SUSPENDED) {
                return SUSPENDED;
            }
        }
        ResultChecks.throwOnFailure(frame.result);
        return Unit.INSTANCE;
    }

    /** A start-up body: records a step, pauses, records a step (or fails) and ends. */
    static final class Body extends SuspendBlock implements Function2<Object, Object, Object> {
        final List<String> steps;
        final boolean fail;
        int label;

        Body(List<String> steps, boolean fail, Continuation completion) {
            super(2, completion);
            this.steps = steps;
            this.fail = fail;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Body) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new Body(steps, fail, completion);
        }

        /**
         * Label 0 suspends in a function frame (resumed by its dispatcher), label 1 in withContext
         * on the IO pool (which resumes this body from an IO thread); each step notes whether it
         * ran on main.
         */
        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            boolean onMain = Looper.myLooper() == Looper.getMainLooper();
            switch (label) {
                case 0:
                    steps.add("start main=" + onMain);
                    label = 1;
                    if (pause(this) == SUSPENDED) {
                        return SUSPENDED;
                    }
                    // fall through
                case 1:
                    steps.add("frame returned main=" + (Looper.myLooper() == Looper.getMainLooper()));
                    label = 2;
                    Function2<Object, Object, Object> io = (scope, completion) -> Unit.INSTANCE;
                    if (BuildersKt.withContext(Dispatchers.getIO(), io, this) == SUSPENDED) {
                        return SUSPENDED;
                    }
                    // fall through
                default:
                    if (fail) {
                        throw new IllegalStateException("task failed");
                    }
                    steps.add("end main=" + (Looper.myLooper() == Looper.getMainLooper()));
                    return Unit.INSTANCE;
            }
        }
    }

    /** Runs the main looper, its clock going on 5 ms a step, until job is done (2 s at most). */
    private static void runMainUntil(Job job) throws InterruptedException {
        for (int i = 0; i < 400 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            // Work handed to the IO pool runs on its own threads, in real time.
            Thread.sleep(5);
        }
    }

    @Test
    public void launchedBodyRunsOnMainThroughSuspensionToCompletion() throws InterruptedException {
        List<String> steps = new ArrayList<>();
        CoroutineScope scope = Coroutines.scopeOf(Tree.plus(Layouts.newJob(), MainDispatcher.instance));
        Job job = Coroutines2.launch(scope, null, null, new Body(steps, false, null), 3);
        // Nothing runs before the main looper does.
        assertTrue(steps.isEmpty());
        runMainUntil(job);
        assertEquals(List.of("start main=true", "frame returned main=true", "end main=true"), steps);
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
    }

    @Test
    public void scopeWithoutParentJobKeepsRunningWhenAppScopeIsCancelled() throws InterruptedException {
        ParentJob appJob = Layouts.newJob();
        CoroutineScope appScope = Coroutines.scopeOf(Tree.plus(appJob, MainDispatcher.instance));
        List<String> inApp = new ArrayList<>();
        List<String> own = new ArrayList<>();
        Job appTask = Coroutines2.launch(appScope, null, null, new Body(inApp, false, null), 3);
        Job ownTask = Coroutines2.launch(Coroutines.scopeOf(MainDispatcher.instance), null, null,
                new Body(own, false, null), 3);
        appJob.cancel(null);
        runMainUntil(ownTask);
        assertTrue(inApp.isEmpty());
        assertTrue(appTask.isCancelled());
        assertEquals(3, own.size());
        assertFalse(ownTask.isCancelled());
    }

    @Test
    public void failureAfterResumeCancelsTheScopeJob() throws InterruptedException {
        List<Throwable> caught = new ArrayList<>();
        CoroutineExceptionHandler handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, exception) -> {
            caught.add(exception);
            return Unit.INSTANCE;
        });
        ParentJob parent = Layouts.newJob();
        CoroutineScope scope = Coroutines.scopeOf(Tree.plus(Tree.plus(parent, MainDispatcher.instance), handler));
        List<String> steps = new ArrayList<>();
        Job job = Coroutines2.launch(scope, null, null, new Body(steps, true, null), 3);
        runMainUntil(job);
        assertEquals(List.of("start main=true", "frame returned main=true"), steps);
        assertEquals("task failed", caught.get(0).getMessage());
        assertTrue(job.isCancelled());
        // A plain job (not a supervisor) fails with its child, so the scope launches nothing more.
        assertTrue(parent.isCancelled());
    }
}
