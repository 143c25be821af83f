/*
 * A flow whose collect does no work of its own. It passes the upstream action, the collector and
 * the continuation to transform, and returns whatever transform returns.
 */
package unnamed;

public final class MappedFlow implements SuspendAction {
    public final TriFunction transform;
    public final SuspendAction upstream;

    public MappedFlow(TriFunction transform, SuspendAction upstream) {
        this.transform = transform;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation2 continuation) {
        return this.transform.invoke(this.upstream, collector, continuation);
    }
}
