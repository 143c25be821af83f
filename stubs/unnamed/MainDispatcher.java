package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatcher of the Android main thread: each block is posted to a Handler on the main Looper, so
 * it runs on the main thread in the order posted. Its immediate form runs a block in place when
 * the caller is already on the main thread.
 */
public final class MainDispatcher extends MainCoroutineDispatcher {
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
        if (!handler().post(block)) {
            throw new RejectedExecutionException("The main looper has quit");
        }
    }

    @Override
    public String toString() {
        return inPlaceOnMain ? "MainDispatcher.immediate" : "MainDispatcher";
    }
}
