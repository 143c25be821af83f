/*
 * Guards list loads with one atomic flag: a caller starts with tryStart and must call finish when
 * done, or no later load can begin.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a load of the list is running; only one caller at a time can start one. */
public final class LoadState {
    public final AtomicBoolean running = new AtomicBoolean(false);

    /** True when no load was running and the caller now holds it. */
    public final boolean tryStart() {
        return running.compareAndSet(false, true);
    }

    public final void finish() {
        // Clears the flag without checking who set it, so only the caller whose tryStart returned
        // true should call it.
        running.set(false);
    }
}
