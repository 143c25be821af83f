package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose runtime's remember-observer bookkeeping while a slot range is removed:
 * node releasables are collected, forgotten observers are told so at once.
 */
public final class SlotCleanup {
    public final List released = new ArrayList();

    public void forget(RememberObserver observer) {
        observer.onForgotten();
    }
}
