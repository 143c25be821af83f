/*
 * Holds the suspended state of InstallFlow.run: invokeSuspend saves the resumed result, sets the
 * top bit of label so run can recognise a resumption, and re-enters run with itself.
 */
package unnamed;

import java.util.Iterator;

public final class InstallFlowContinuation extends Continuation2 {
    public HttpResponse owner;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return InstallFlow.run(null, null, this);
    }

    public InstallFlowContinuation(Continuation continuation) {
        super(continuation);
    }
}
