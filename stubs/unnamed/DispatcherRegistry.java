package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The shared dispatchers, handed on to kotlinx.coroutines' Dispatchers. */
public final class DispatcherRegistry {
    /** Dispatchers.Default: the shared pool for CPU work. */
    public static final BaseDispatcher defaultDispatcher = new BaseDispatcher(Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
