/*
 * Continuation for LspStoreFacade.putKey: resuming stores the result, sets the sign bit of label
 * and calls putKey again with a null first argument and itself.
 */
package unnamed;

public final class FlowResumeState extends Continuation2 {

    public final LspStoreFacade flow;

    public Object result;

    public int label;

    public FlowResumeState(LspStoreFacade lspStoreFacade, Continuation2 continuation) {
        super(continuation);
        this.flow = lspStoreFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.putKey(null, this);
    }
}
