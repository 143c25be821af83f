package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Invented name for a merged class of Compose helpers: Color(argb: Int)'s packing, and stand-ins
 * for Android Compose's effect and modifier calls under this name: LaunchedEffect(key) (handed on
 * to ComposeEffects), SideEffect and materializeModifier.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** Compose's Color(argb): the ARGB int in the high 32 bits of the packed sRGB colour. */
    public static long colorFromArgb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** materializeModifier under the other name the code calls it by. */
    public static ComposableStep materialize(ComposeScope composer, ComposableStep modifier) {
        return getMaterializedModifier(composer, modifier);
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

    /**
     * DisposableEffect(key) { effect }: effect runs when the call enters the composition and again
     * when key changes; the Runnable it returns (onDispose) runs when it leaves or is restarted.
     */
    public static void keyedEffect(Object key, Converter effect, ComposeScope composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    static final class DisposableEffect implements RememberObserver {
        final Converter effect;
        Runnable onDispose;

        DisposableEffect(Converter effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            Object result = effect.invoke(this);
            onDispose = result instanceof Runnable ? (Runnable) result : null;
        }

        @Override
        public void onForgotten() {
            if (onDispose != null) {
                onDispose.run();
                onDispose = null;
            }
        }
    }

    /** materialize under the name PlaybackControls calls. */
    public static ComposableStep sized(ComposeScope composer, ComposableStep modifier) {
        return materialize(composer, modifier);
    }

    /** The cached Filled.Add vector, built by its first reader. */
    public static VectorIcon addIcon;

    /** kotlin's Float.roundToInt: the nearest int, halves rounded up. */
    public static int round(float value) {
        return Math.round(value);
    }

    /** Ktor's unwrapCancellationException: the cause inside nested cancellations. */
    public static Throwable normalize(Throwable cause) {
        Throwable exception = cause;
        while (exception instanceof java.util.concurrent.CancellationException) {
            Throwable inner = exception.getCause();
            if (inner == null || inner == exception) {
                break;
            }
            exception = inner;
        }
        return exception;
    }
}
