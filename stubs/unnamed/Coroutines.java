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

    /** kotlinx's launch with default arguments (the mask as Coroutines2.launch takes it). */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return Coroutines2.launch(scope, context, start, block, mask);
    }
}
