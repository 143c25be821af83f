/*
 * Continuation for ModuleSyncManager.processModule. It saves a text local across suspension and,
 * when resumed, records the result, sets the sign bit of label and calls processModule with two
 * nulls and itself.
 */
package unnamed;

public final class TokenContinuation extends Continuation2 {

    public final ModuleSyncManager store;

    public String text;

    public Object result;

    public int label;

    public TokenContinuation(ModuleSyncManager moduleSyncManager, Continuation2 continuation) {
        super(continuation);
        this.store = moduleSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.processModule(null, null, this);
    }
}
