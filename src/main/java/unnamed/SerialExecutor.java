/*
 * Holds a lock object, a pending list and a running flag. The constructor rejects a null executor
 * and starts with an empty pending list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor {

    public final Object lock = new Object();

    public final ArrayList pending;

    public boolean isRunning;

    public SerialExecutor(Executor executor, Callback callback) {
        super();
        executor.getClass();
        this.pending = new ArrayList();
    }
}
