/*
 * Holds the saved fields of a suspended resolveCandidates call on its StateHolder. When resumed,
 * invokeSuspend stores the incoming result, sets the top bit of suspendFlags and calls
 * resolveCandidates again with null and false arguments and this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class SuspendingContinuation2 extends Continuation2 {
    public Header pending;
    public ModuleVariantState holder;
    public String key;
    public Candidates candidates;
    public LabelResolver resolver;
    public VariantResolution stateA;
    public Map map;
    public VariantResolution stateB;
    public Collection collection;
    public Object sourceKey;
    public ModuleRef moduleRef;
    public boolean cursor;
    public Object result;
    public int suspendFlags;
    public final StateHolder owner;

    public SuspendingContinuation2(StateHolder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.resolveCandidates(null, null, null, null, false, null, this);
    }
}
