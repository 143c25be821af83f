package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Invented name for kotlinx.coroutines' FlowCollector, the receiver of a flow { } block. */
public interface Emitter extends FlowCollector<Object> {
}
