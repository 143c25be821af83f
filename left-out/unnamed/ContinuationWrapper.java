/*
 * Continuation that resumes a suspended call. It keeps the result handed back on resumption, plus
 * fields that carry state across suspension points. It then re-enters either a SuspendBlock or a
 * FlowHolder, depending on which constructor built it; each constructor sets exactly one of the
 * two.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends Continuation2 {
    public final FlowHolder owner;
    public final SuspendBlock block;
    public Object result;
    public int label;
    public ClickActionHandler stateHolder;
    public PendingState pendingState;
    public StateMachine stateMachine;
    public Object savedValue;

    public ContinuationWrapper(FlowHolder flowHolder, Continuation continuation) {
        super(continuation);
        owner = flowHolder;
        this.block = null;
    }

    public ContinuationWrapper(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.owner = null;
        this.block = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the usual Kotlin coroutine convention for marking
        // the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        if (this.block != null) {
            return this.block.invoke(null, null, this);
        }
        return this.owner.process(null, this);
    }
}
