package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose's Animatable/transition state (VerdictCleanupTask label 1): a current value
 * and a target. This stand-in does not animate: animateTo moves both to the target at once.
 */
public class Animator {
    private Object value;
    public final MutableValue targetState = new MutableValue() {
        private Object target;

        @Override
        public Object getValue() {
            return target;
        }

        @Override
        public void setValue(Object v) {
            target = v;
        }
    };

    public Animator(Object initial) {
        this.value = initial;
        this.targetState.setValue(initial);
    }

    public final MutableValue getTargetState() {
        return this.targetState;
    }

    public final Object currentValue() {
        return this.value;
    }

    /** animateTo(target, spec) with default arguments (mask); spec is not used by the stand-in. */
    public static Object animateTo(Animator animator, Object target, TransitionSpec spec, Object initialVelocity,
            Continuation<?> continuation, int mask) {
        animator.targetState.setValue(target);
        animator.value = target;
        return Unit.INSTANCE;
    }
}
