package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context joining, handed on to kotlin's CoroutineContext. */
public final class Tree {
    private Tree() {
    }

    /** left + right: elements of right replace those of left with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /** flow.collectAsState(initial) (the Compose stand-in's collectAsState), as the code calls it. */
    public static CollectedState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, ComposeScope composer, int changed) {
        return new CollectedState(ComposeEffects.collectAsState(flow, initial, composer));
    }

    /** stateFlow.collectAsState(): starts from the flow's current value. */
    public static StateHolder2 rememberSelectedIndex(kotlinx.coroutines.flow.StateFlow flow, ComposeScope composer) {
        return ComposeEffects.collectAsState(flow, flow.getValue(), composer);
    }

    /**
     * Modifier.graphicsLayer(block): this host draws nothing, so the layer block (alpha, scale...)
     * is not applied and the modifier is returned as it came.
     */
    public static ComposableStep layer(ComposableStep modifier, Converter block) {
        return modifier;
    }
}
