// Stand-in for Android Compose's snapshot apply observer.
package unnamed;

import java.util.Set;

/** Told of the state objects a snapshot changed. */
public interface Completion {
    /**
     * Only the changed set is passed, where Compose's apply observer also receives the applied
     * Snapshot.
     */
    void onChanged(Set changed);
}
