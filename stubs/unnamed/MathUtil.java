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
        // Compose runs a SideEffect block only after the composition is applied, while this stub
        // runs it at once, inside the pass, before anything composed after it.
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

    /** materializeModifier under the name the module card calls, typed as its Modifiers. */
    public static Modifiers measure(ComposeScope composer, ComposableStep modifier) {
        return Modifiers.of(materialize(composer, modifier));
    }

    /** Color.compositeOver(background): the colour drawn over an opaque background (alpha blend per channel). */
    public static long compositeOver(long color, long background) {
        int fg = (int) (color >>> 32);
        int bg = (int) (background >>> 32);
        float a = (fg >>> 24) / 255f;
        int r = Math.round(((fg >> 16) & 0xFF) * a + ((bg >> 16) & 0xFF) * (1 - a));
        int g = Math.round(((fg >> 8) & 0xFF) * a + ((bg >> 8) & 0xFF) * (1 - a));
        int b = Math.round((fg & 0xFF) * a + (bg & 0xFF) * (1 - a));
        // Compose's compositeOver also blends the background's alpha, but here the result is
        // always fully opaque, even over a translucent background.
        return colorFromArgb(0xFF000000 | (r << 16) | (g << 8) | b);
    }

    /** Modifier.clip(shape): changes drawing only; this host draws nothing, so the layout is the modifier's. */
    public static ComposableStep clip(ComposableStep modifier, CornerShape shape) {
        return modifier;
    }

    /** materialize under the name PlaybackControls calls. */
    public static ComposableStep sized(ComposeScope composer, ComposableStep modifier) {
        return materialize(composer, modifier);
    }

    /** The cached Filled.Add vector, built by its first reader. */
    public static VectorIcon addIcon;

    /** kotlin's Float.roundToInt: the nearest int, halves rounded up. */
    public static int round(float value) {
        // Kotlin's roundToInt throws IllegalArgumentException on NaN, while Math.round here gives
        // 0 instead.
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
