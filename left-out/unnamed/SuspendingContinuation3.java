/*
 * Holds the state of a suspended Sequencer.process call: invokeSuspend stores the resumed value,
 * sets the label's sign bit and re-enters process with two zero arguments and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {
    public long savedFirst;
    public long savedSecond;
    public Object savedArgument;
    public int labelBits;
    public final Sequencer owner;

    public SuspendingContinuation3(final Sequencer owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object savedArgument) {
        this.savedArgument = savedArgument;
        // set the sign bit of the label before re-entering the owner
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(0L, 0L, this);
    }
}
