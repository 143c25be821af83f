/*
 * Continuation that records the value it is resumed with, sets the top bit of resultFlags, and
 * calls owner.proceed(null, this), returning whatever that yields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends Continuation2 {

    public final Coroutine owner;
    public Object result;
    public int resultFlags;

    public ResumableContinuation(Coroutine delegate, Continuation s) {
        super(s);
        owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return owner.proceed(null, this);
    }
}
