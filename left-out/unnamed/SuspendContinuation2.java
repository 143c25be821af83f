/*
 * Resumes an Invoker: invokeSuspend stores the result, then calls invoker.run with two nulls and
 * this object, which also carries slots for a state, a caller, an index and a count.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public Object savedState;
    public Measure caller;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int flags;
    public final Invoker invoker;

    public SuspendContinuation2(Invoker invoker, Continuation2 continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.invoker.run(null, null, this);
    }
}
