package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend-lambda base (SuspendBlock) under the other name the code extends it by. */
public abstract class ContinuationBase extends SuspendBlock {
    /** The coroutine context of the completion, as a field the Java bodies read (null without one). */
    public final JobContext context;

    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
        this.context = completion == null ? null : new JobContext(completion.getContext());
    }
}
