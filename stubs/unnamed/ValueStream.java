package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a flow collected into a MutableStateHolder (VerdictCleanupTask label 5). */
public interface ValueStream {
    Object collect(MutableStateHolder cell, Continuation<?> continuation);
}
