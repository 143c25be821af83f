package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** State flow making, handed on to kotlinx.coroutines. */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** kotlinx's MutableStateFlow(initial). */
    public static MutableValueFlow create(Object initial) {
        return new MutableValueFlow(StateFlowKt.MutableStateFlow(initial));
    }
}
