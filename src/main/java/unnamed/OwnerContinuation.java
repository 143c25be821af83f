/*
 * On resume, keeps the result, sets label's high bit as the resume marker, and calls store.close
 * again with null and this continuation to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final LspStoreFacade store;

    public OwnerContinuation(LspStoreFacade store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.close(null, this);
    }
}
