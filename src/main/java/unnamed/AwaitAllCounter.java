/*
 * Pairs an AsyncResult array with an atomic count of entries not yet completed, starting at the
 * array length; notCompletedUpdater needs the volatile field's name exactly as written.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllCounter {
    public static final AtomicIntegerFieldUpdater notCompletedUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllCounter.class,
            "notCompletedCount$volatile");
    public final AsyncResult[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAllCounter(AsyncResult[] deferreds) {
        this.deferreds = deferreds;
        notCompletedCount$volatile = deferreds.length;
    }
}
