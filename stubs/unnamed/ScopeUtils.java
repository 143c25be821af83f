package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch with default arguments (as Coroutines2.launch), under another name. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static Job launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int mask) {
        return Coroutines2.launch(scope, context, start, block, mask);
    }
}
