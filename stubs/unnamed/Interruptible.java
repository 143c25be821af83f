package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.InterruptibleKt;

/** Invented name for kotlinx.coroutines' runInterruptible (blocking call, cancel interrupts it). */
public final class Interruptible {
    private Interruptible() {
    }

    public static Object run(Function0<?> block, Continuation<?> continuation) {
        return InterruptibleKt.runInterruptible(EmptyCoroutineContext.INSTANCE, block, (Continuation) continuation);
    }
}
