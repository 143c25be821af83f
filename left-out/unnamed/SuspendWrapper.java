/*
 * Adapts a SuspendBlock to SuspendFunction: run invokes the block with the continuation first,
 * passes COROUTINE_SUSPENDED through so the caller suspends, and otherwise drops the result and
 * returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapper implements SuspendFunction {
    public final SuspendBlock delegate;

    public SuspendWrapper(SuspendBlockImpl block) {
        this.delegate = block;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        Object object = this.delegate.invoke(continuation, obj);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
