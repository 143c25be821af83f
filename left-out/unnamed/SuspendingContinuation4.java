/*
 * Holds the suspension state for PanelKt.collectAndRelease: two saved locals, the resume label and
 * the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends Continuation2 {
    public PanelState L$0;
    public PanelEvent L$1;
    public int label;
    public Object result;

    public SuspendingContinuation4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collectAndRelease to resume from this continuation's
        // saved state rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return PanelKt.collectAndRelease(null, null, null, this);
    }
}
