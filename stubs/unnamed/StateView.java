package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Invented name for kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow()). */
public final class StateView implements StateFlow {
    /**
     * Public, so holders can reach and write the mutable flow; asStateFlow's view hides it.
     */
    public final MutableStateFlow flow;

    public StateView(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
