/*
 * Resumable step for a flow: invokeSuspend stores the incoming result and re-enters
 * owner.invokeFlow with a null first argument and this object, which carries the result and flags.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final FlowOwner owner;

    public FlowContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invokeFlow(null, this);
    }
}
