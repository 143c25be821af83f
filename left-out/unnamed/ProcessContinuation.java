/*
 * On resume, stores the result, sets the high bit of label as the resume marker, and calls
 * holder.Group again with null and this continuation so that call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final FlowHolder holder;

    public ProcessContinuation(FlowHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.holder.Group(null, this);
    }
}
