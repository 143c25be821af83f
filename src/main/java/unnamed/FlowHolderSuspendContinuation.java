/*
 * Resume point for a suspended FlowHolder.collect: the resumed value goes into result, label gets
 * its sign bit set, and collect is entered again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowHolderSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowHolder target;

    public FlowHolderSuspendContinuation(FlowHolder target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return target.collect(null, this);
    }
}
