package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Invented name for kotlinx.coroutines' Dispatchers.Default holder (handed on to it). */
public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
