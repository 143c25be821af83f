package unnamed;

/** kotlinx.coroutines' FlowCollector as the code writes it out: emit(value, continuation). */
public interface ValueCollector {
    Object emit(Object value, ContinuationHandle continuation);
}
