/*
 * Continuation for Coroutine.execute: resuming keeps the incoming value in result, sets the sign
 * bit of label and calls execute again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumer extends Continuation2 {

    public final Coroutine target;

    public Object result;

    public int label;

    public SuspendResumer(Coroutine coroutine, Continuation continuation) {
        super(continuation);
        this.target = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
