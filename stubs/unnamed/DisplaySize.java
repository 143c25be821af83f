package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Invented name for kotlinx.coroutines' launch with default arguments (see Coroutines2.launch). */
public final class DisplaySize {
    private DisplaySize() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int mask) {
        return Coroutines2.launch(scope, context, start, block, mask);
    }
}
