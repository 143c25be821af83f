/*
 * A continuation frame that stores the resumed result and sets the sign bit of label. It then
 * calls the owning coroutine's runSuspend again, with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Coroutine this$0;

    public SuspendCallContinuation(Coroutine coroutine, Continuation continuation) {
        super(continuation);
        this.this$0 = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSuspend(null, this);
    }
}
