package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/** Invented name for kotlinx.coroutines' async with default arguments (mask bit 1: no context); block is a suspend
 * block of the scope (a Function2 underneath). */
public final class Launcher {
    private Launcher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Deferred<Object> async(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        // A null context counts as empty here; kotlinx's async rejects null context.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.async(scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }
}
