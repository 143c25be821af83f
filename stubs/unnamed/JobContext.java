package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Invented name for a coroutine's CoroutineContext as a suspend body reads it (its job is in it). */
public final class JobContext {
    public final CoroutineContext context;

    public JobContext(CoroutineContext context) {
        this.context = context;
    }
}
