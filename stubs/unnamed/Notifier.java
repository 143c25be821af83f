// Stand-in: a collaborator type that ModuleCache's second (R8-merged) constructor names; nothing
// builds that wiring. It is also Android Compose's SnapshotStateObserver as its apply observer
// reads it: the changes pending, whether a notification must be posted and where it is posted.
package unnamed;

import android.os.Handler;
import java.util.concurrent.atomic.AtomicReference;

public class Notifier {
    /** null, one changed set, or a list of changed sets. */
    public final AtomicReference pendingChanges = new AtomicReference();
    public Handler scheduler;
    /** Told of each changed set when notifications are sent. */
    public Completion listener;
    private boolean posted;

    /** True once per batch of changes: a notification is to be posted. */
    public synchronized boolean shouldNotify() {
        if (posted || pendingChanges.get() == null) {
            return false;
        }
        posted = true;
        return true;
    }

    /** Hands the pending changes to the listener. */
    public void sendNotifications() {
        Object changes;
        synchronized (this) {
            posted = false;
            changes = pendingChanges.getAndSet(null);
        }
        if (changes == null || listener == null) {
            return;
        }
        if (changes instanceof java.util.Set) {
            listener.onChanged((java.util.Set) changes);
        } else {
            for (Object set : (java.util.List) changes) {
                listener.onChanged((java.util.Set) set);
            }
        }
    }
}
