package unnamed;

public final class ContinuationWrapper extends ContinuationFrame {
    public int label;
    public final SuspendBlock owner;
    public Object result;
    public ClickActionHandler stateHolder;
    public PendingState pendingState;
    public StateMachine stateMachine;
    public Object savedValue;

    public ContinuationWrapper(SuspendBlock suspendBlock, ContinuationFrame continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label before re-entering owner with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
