/*
 * Resumes FlowHolder.collect after a suspension: invokeSuspend stores the result, sets label's top
 * bit (0x80000000) and calls target.collect(null, this), passing itself with its label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowHolderContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowHolder target;

    public FlowHolderContinuation(FlowHolder target, Continuation continuation) {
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
