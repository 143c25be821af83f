/*
 * A lifecycle observer that keeps one listener in a shared list while its owner is started. It
 * adds the listener on ON_START and removes it on ON_STOP, and a contains check before each add
 * prevents duplicates.
 */
package unnamed;

import java.util.List;

public final class ListLifecycleObserver implements LifecycleEventObserver {
    public final boolean alwaysAdd;
    public final List listeners;
    public final LifecycleListener listener;

    public ListLifecycleObserver(LifecycleListener listener, List listeners, boolean alwaysAdd) {
        this.alwaysAdd = alwaysAdd;
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // With alwaysAdd set, every event adds the listener if it is absent, but ON_STOP still
        // removes it right afterwards.
        if (this.alwaysAdd && !this.listeners.contains(this.listener)) {
            this.listeners.add(this.listener);
        }
        if (event == LifecycleEvent.ON_START && !this.listeners.contains(this.listener)) {
            this.listeners.add(this.listener);
        }
        if (event == LifecycleEvent.ON_STOP) {
            this.listeners.remove(this.listener);
        }
    }
}
