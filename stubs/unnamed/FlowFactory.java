package unnamed;

import kotlin.collections.SetsKt;

/** Thin hand-on to kotlin's SetsKt.build (finishes a buildSet builder, read-only after). */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static SetCollector toUnmodifiable(SetCollector collector) {
        return new SetCollector(SetsKt.build(collector.set));
    }
}
