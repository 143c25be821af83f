package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends Continuation2 {
    public final FlowHolder delegate;
    /**
     * Resume state for the delegate; each resume sets its sign bit.
     */
    public int label;
    public Object result;

    public SuspendCallContinuation2(FlowHolder flowHolder, Continuation continuation) {
        super(continuation);
        this.delegate = flowHolder;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        // Kept on this object so the re-entered call can read the resumed value.
        this.result = result;
        // Sets the sign bit before re-entering delegate.call with this same continuation.
        this.label |= Integer.MIN_VALUE;
        // Called with a null first argument; its return value is the resume result.
        return this.delegate.call(null, this);
    }
}
