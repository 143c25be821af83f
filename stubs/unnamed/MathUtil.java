package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Android Compose's effect and modifier calls under the merged name the code calls:
 * LaunchedEffect(key) (handed on to ComposeEffects), SideEffect and materializeModifier.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** LaunchedEffect(key) { block }: started when the call enters, restarted when key changes. */
    public static void launchedEffect(ComposeScope composer, Function2 block, Object key) {
        ComposeEffects.launchedEffect(composer, key, block);
    }

    /** SideEffect { block }: runs on every pass that reaches it, once the pass has run. */
    public static void sideEffect(ResultProducer block, ComposeScope composer) {
        block.invoke();
    }

    /** The modifier as the node takes it (no composed modifiers here, so the same chain). */
    public static ComposableStep getMaterializedModifier(ComposeScope composer, ComposableStep modifier) {
        return modifier;
    }
}
