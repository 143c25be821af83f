package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: the inner block VerdictCleanupTask label 0 runs in a child scope (Scopes.enter). It
 * never completes normally: it calls handler with the receiver scope, then waits until cancelled.
 */
public final class InnerBlock implements Function2<Object, Object, Object> {
    public final ReceiverScope receiver;
    public final UnaryFunction handler;
    public final HandlerConfig config;
    public final HandlerState state;
    public final int kind;

    public InnerBlock(ReceiverScope receiver, UnaryFunction handler, HandlerConfig config, HandlerState state,
            Continuation<?> completion, int kind) {
        this.receiver = receiver;
        this.handler = handler;
        this.config = config;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Object continuation) {
        this.handler.invoke(this.receiver);
        return kotlinx.coroutines.DelayKt.awaitCancellation((Continuation) continuation);
    }
}
