package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatcher of the Android main thread: each block is posted to a Handler on the main Looper, so
 * it runs on the main thread in the order posted, and delays are timed by the Looper's clock. Its
 * immediate form runs a block in place when the caller is already on the main thread.
 */
public final class MainDispatcher extends MainCoroutineDispatcher implements Delay {
    /** Longest delay posted, as kotlinx.coroutines caps it. */
    private static final long MAX_DELAY = Long.MAX_VALUE / 2;

    public static final MainDispatcher instance = new MainDispatcher(false);

    private final boolean inPlaceOnMain;
    public final MainDispatcher immediate;
    private Handler handler;

    private MainDispatcher(boolean inPlaceOnMain) {
        this.inPlaceOnMain = inPlaceOnMain;
        this.immediate = inPlaceOnMain ? this : new MainDispatcher(true);
    }

    private synchronized Handler handler() {
        Handler h = handler;
        // A new main looper (as a test host may make) gets a new handler.
        if (h == null || h.getLooper() != Looper.getMainLooper()) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !inPlaceOnMain || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Where kotlinx.coroutines' Android dispatcher finds its looper quit, it cancels the job
        // and runs the block on Dispatchers.IO; this stub throws RejectedExecutionException
        // instead, and so do both delayed posts below.
        if (!handler().post(block)) {
            throw new RejectedExecutionException("The main looper has quit");
        }
    }

    /** Resumes the sleeping coroutine on the main thread once the delay has passed. */
    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Handler h = handler();
        Runnable block = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        if (!h.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            throw new RejectedExecutionException("The main looper has quit");
        }
        continuation.invokeOnCancellation(cause -> {
            h.removeCallbacks(block);
            return Unit.INSTANCE;
        });
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Handler h = handler();
        if (!h.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            throw new RejectedExecutionException("The main looper has quit");
        }
        return () -> h.removeCallbacks(block);
    }

    @Override
    @Deprecated
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public String toString() {
        return inPlaceOnMain ? "MainDispatcher.immediate" : "MainDispatcher";
    }
}
