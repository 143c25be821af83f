/*
 * Holds the saved state of a suspended Animator.animate call; on resume it stores the result,
 * marks the label and calls animate again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends Continuation2 {
    public int label;
    public Object result;
    public AnimationHolder holder1;
    public AnimationSpec spec;
    public AnimationHolder holder2;
    public FloatRef floatRef;
    public Animator animator;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Animator.animate(null, null, null, null, null, 0L, this);
    }
}
