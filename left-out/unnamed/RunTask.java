/*
 * Zero-argument callback that, when invoked, passes its captured step, run state and layout
 * direction to the dispatcher's dispatch method, then returns the Unit value.
 */
package unnamed;

public final class RunTask extends LambdaBase implements ResultProducer {
    public final TaskDispatcher dispatcher;
    public final ResultProducer step;
    public final RunState state;
    public final LayoutDirection input;

    public RunTask(TaskDispatcher dispatcher, ResultProducer step, RunState state, LayoutDirection direction) {
        super(0);
        this.dispatcher = dispatcher;
        this.step = step;
        this.state = state;
        this.input = direction;
    }

    @Override
    public final Object invoke() {
        dispatcher.dispatch(step, state, input);
        return Unit.a;
    }
}
