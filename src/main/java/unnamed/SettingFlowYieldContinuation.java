/*
 * Resumes SettingFlow.collect after a suspension: the incoming value is kept in result, label's
 * top bit is set, and collect runs again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SettingFlowYieldContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SettingFlow target;

    public SettingFlowYieldContinuation(SettingFlow target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return target.collect(null, this);
    }
}
