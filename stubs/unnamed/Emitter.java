package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Invented name for kotlinx.coroutines' FlowCollector, the receiver of a flow { } block. */
public interface Emitter extends FlowCollector<Object> {
    /** Emits value from outside a coroutine: runs the suspending emit to its end on this thread. */
    default void emit(Object value) {
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> emit(value, (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
