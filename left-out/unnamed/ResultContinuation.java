/*
 * A continuation frame for source.run. invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and re-enters run with this frame, which carries savedState and label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {
    public StateHolder savedState;
    public Object result;
    public int label;
    public final SuspendingSource source;

    public ResultContinuation(SuspendingSource source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.run(this);
    }
}
