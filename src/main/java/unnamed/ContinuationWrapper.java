package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public final FlowHolder owner;
    public Object result;
    public int label;

    public ContinuationWrapper(FlowHolder flowHolder, Resumable continuation) {
        owner = flowHolder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption so process continues from this object's state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
