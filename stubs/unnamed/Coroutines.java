package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** Scope building, handed on to kotlinx.coroutines. */
public final class Coroutines {
    private Coroutines() {
    }

    /** kotlinx's CoroutineScope(context): a context without a Job gets a new one. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }
}
