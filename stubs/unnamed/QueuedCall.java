package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for OkHttp's RealCall.AsyncCall: an enqueued call waiting for (or running on) the
 * dispatcher's executor. hostCalls counts the running calls to the same host.
 */
public abstract class QueuedCall implements Runnable {
    public AtomicInteger hostCalls = new AtomicInteger(0);
    public final Call call;
    public final Callback callback;

    protected QueuedCall(Call call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    /** The call itself: its client (with the dispatcher) and how it is failed. */
    public interface Call {
        Client getClient();

        void fail(IOException e);
    }

    /** The client a call belongs to. */
    public static class Client {
        public final StoreManager dispatcher;

        public Client(StoreManager dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    /** OkHttp's Callback as far as a rejected call reaches it. */
    public interface Callback {
        void onFailure(Call call, IOException e);
    }
}
