package unnamed;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Thin hand-on to kotlin's SetsKt.build (finishes a buildSet builder, read-only after). */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static SetCollector toUnmodifiable(SetCollector collector) {
        return new SetCollector(SetsKt.build(collector.set));
    }

    /** kotlinx's MutableStateFlow(initial). */
    public static MutableValueFlow create(Object initial) {
        return new MutableValueFlow(StateFlowKt.MutableStateFlow(initial));
    }
}
