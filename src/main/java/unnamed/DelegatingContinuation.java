/*
 * Resumes a lock on owner. invokeSuspend records the resumed result, sets the top bit of label
 * while keeping its lower bits, then calls lock again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class DelegatingContinuation extends Continuation2 {
    public final Mutex owner;
    public int label;
    public Object result;

    public DelegatingContinuation(Mutex mutex, Continuation2 continuation2) {
        super(continuation2);
        this.owner = mutex;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Reports whatever lock returned, including suspension.
        return this.owner.lock(null, this);
    }
}
