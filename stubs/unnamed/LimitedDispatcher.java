package unnamed;

import java.util.ArrayDeque;

/**
 * Invented name for kotlinx.coroutines' LimitedDispatcher: runs blocks on the dispatcher it wraps,
 * at most parallelism of them at a time; the rest wait in a queue in the order they came.
 */
public final class LimitedDispatcher extends Dispatcher {
    public final Dispatcher dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public LimitedDispatcher(Dispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        dispatcher.dispatch(context, () -> drain());
    }

    /** A worker: runs queued blocks until the queue is empty, then gives up its slot. */
    private void drain() {
        // Runs until the queue is empty; kotlinx's worker re-dispatches itself after 16 tasks so
        // other work on the wrapped dispatcher can run.
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running--;
                    return;
                }
            }
            next.run();
        }
    }
}
