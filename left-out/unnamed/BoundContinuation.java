/*
 * Holds the saved state of a suspended PrefetchController.run call. On resumption, invokeSuspend
 * stores the incoming value, flags the label, and re-enters run with this object as its
 * continuation.
 */
package unnamed;

public final class BoundContinuation extends Continuation2 {
    public final PrefetchController owner;
    public Callback callback;
    public long firstLong;
    public long secondLong;
    public Object result;
    /**
     * Records where run resumes. invokeSuspend sets its sign bit on each resumption.
     */
    public int label;

    public BoundContinuation(PrefetchController prefetchController, Continuation2 continuation) {
        super(continuation);
        owner = prefetchController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption so run continues from the saved callback and long values.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, 0L, null, this);
    }
}
