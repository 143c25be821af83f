package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher of the Android main thread: each block is posted to a Handler on the main Looper, so
 * it runs on the main thread in the order posted.
 */
public final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher instance = new MainDispatcher();

    private Handler handler;

    private MainDispatcher() {
    }

    private Handler handler() {
        Handler h = handler;
        // A new main looper (as a test host may make) gets a new handler.
        if (h == null || h.getLooper() != Looper.getMainLooper()) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!handler().post(block)) {
            throw new java.util.concurrent.RejectedExecutionException("The main looper has quit");
        }
    }

    @Override
    public String toString() {
        return "MainDispatcher";
    }
}
