package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend-lambda base (SuspendBlock) under the other name the code extends it by. */
public abstract class ContinuationBase extends SuspendBlock {
    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
