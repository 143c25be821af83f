package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend-lambda base (SuspendBlock) under the other name the code extends it by. */
public abstract class SuspendLambdaBase extends SuspendBlock {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
