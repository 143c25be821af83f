/*
 * Holds the state of a suspended LspStoreFacade.removeKey call: invokeSuspend records the resumed
 * value, sets the label's sign bit and calls removeKey again with a null first argument and itself
 * as the continuation.
 */
package unnamed;

public final class CollectContinuation extends Continuation2 {
    public Object savedInput;
    public int labelBits;
    public final LspStoreFacade owner;

    public CollectContinuation(final LspStoreFacade owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object savedInput) {
        this.savedInput = savedInput;
        // set the sign bit of the label before re-entering the owner
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.removeKey(null, this);
    }
}
