package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame of a suspending function: kotlin's own ContinuationImpl, so resumeWith runs invokeSuspend
 * and hands the outcome on to the completion, and intercepted() lets the dispatcher resume it.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    /** Runs the function again from the frame's label with the value or failure it resumed with. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
