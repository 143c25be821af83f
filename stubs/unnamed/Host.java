// Stand-in for a scrollable's semantics owner: its coroutine scope and a scroll by an offset.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface Host {
    CoroutineScope getScope();

    /** Scrolls by x and y. */
    void update(float x, float y);
}
