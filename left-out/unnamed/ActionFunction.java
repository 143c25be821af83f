/*
 * Callback whose behaviour is chosen by kind. Kind 0 stores the event in target as a TaskResult.
 * Kind 1 stores a TaskEvent only when target is still empty and the event is terminal. Any other
 * kind stores a StepEvent whose state is cancelled and returns false; every other path returns
 * true.
 */
package unnamed;

public final class ActionFunction extends LambdaBase implements Function1 {
    // Selects which behaviour invoke applies.
    public final byte kind;
    public final ResultHolder target;

    public ActionFunction(ResultHolder target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        if (this.kind == 0) {
            this.target.value = (TaskResult) event;
            return true;
        }
        if (this.kind == 1) {
            final TaskEvent e = (TaskEvent) event;
            Object prev = target.value;
            if (prev == null && e.terminal) {
                target.value = e;
            } else if (prev != null) {
                e.getClass();
            }
            return true;
        }
        final StepEvent nextEvent = (StepEvent) event;
        if (((StepHolder) nextEvent).state.cancelled) {
            target.value = nextEvent;
            return false;
        }
        return true;
    }
}
