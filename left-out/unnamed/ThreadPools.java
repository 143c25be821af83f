/*
 * Builds the executors work runs on: mainExecutor over a parallelism-limited view of the shared
 * pool and ioExecutor over the pool itself, plus a lock holder, a connectivity holder and an event
 * queue.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public final PoolDispatcher dispatcher;
    public final Executor ioExecutor;
    public final Executor mainExecutor;
    public final LockHolder lock;
    public final ConnectivityHolder cache;
    public final EventQueue queue;

    public ThreadPools(EmptyMarker emptyMarker) {
        PoolDispatcher pool = SharedDispatchers.POOL;
        // Parallelism is one less than the processor count, capped at 4 and never below 1: 8 cores
        // give 4, 3 give 2, 1 gives 1.
        Dispatcher limitedParallelism = pool.limitedParallelism(Math.max(1, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
        ExecutorDispatcher executorDispatcher = limitedParallelism instanceof ExecutorDispatcher ? (ExecutorDispatcher) limitedParallelism : null;
        Executor executor;
        // The dispatcher's own executor is used when it has one; otherwise a DispatcherExecutor
        // wraps it, as is also done for ioExecutor below.
        if (executorDispatcher == null || (executor = executorDispatcher.getExecutor()) == null) {
            executor = new DispatcherExecutor(limitedParallelism);
        }
        this.mainExecutor = executor;
        this.dispatcher = pool;
        Executor executor2 = this.dispatcher.getExecutor();
        this.ioExecutor = executor2 == null ? new DispatcherExecutor(this.dispatcher) : executor2;
        this.lock = new LockHolder((byte) 16, false);
        this.cache = new ConnectivityHolder((byte) 18);
        this.queue = new EventQueue((byte) 15);
    }
}
