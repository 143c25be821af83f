package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged statics: a thin hand-on to kotlin.lazy(mode, initializer), and the stand-in for
 * Android Compose material's Text (text / render), which emits a text node, and
 * staticCompositionLocalOf (createLocal); installedScreen, the app's installed tab merged in here,
 * hands on to InstalledScreen.
 */
public final class Text {
    private Text() {
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode.mode, initializer));
    }

    public static LazyHolder createLazy(LazyMode mode, Function0 initializer) {
        return new LazyHolder(LazyKt.lazy(mode.mode, initializer));
    }

    /**
     * Material Text(text, modifier, style, color, maxLines, overflow, fontWeight, fontSize,
     * textAlign): a node showing the text. The styling arguments draw nothing here.
     */
    public static void text(String text, ComposableStep modifier, Object style, long color, int maxLines, int overflow,
            Object fontWeight, long fontSize, Object textAlign, ComposeScope composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1873487233);
        ComposeNodes.text(composer, modifier, text);
        composer.endReplaceableGroup(false);
    }

    /** The same Text under the other name the code calls it by. */
    public static void render(String text, ComposableStep modifier, Object style, long color, int maxLines, int overflow,
            Object fontWeight, long fontSize, Object textAlign, ComposeScope composer, int changed, int defaults) {
        text(text, modifier, style, color, maxLines, overflow, fontWeight, fontSize, textAlign, composer, changed, defaults);
    }

    /** staticCompositionLocalOf(defaultFactory): a composition local. */
    public static ColorKey createLocal(Function0 defaultFactory) {
        return new ColorKey(defaultFactory, (byte) 1);
    }

    /** The installed tab (the app's own screen, in InstalledScreen). */
    public static void installedScreen(Converter onOpen, ResultProducer onSkipped, ResultProducer onIgnored, int reselectCount, ComposeScope composer, int changed) {
        InstalledScreen.show(onOpen, onSkipped, onIgnored, reselectCount, composer, changed);
    }

    /** The same Text under the name SwitchLambda calls. */
    public static void styled(String text, ComposableStep modifier, Object style, long color, int maxLines, int overflow,
            Object fontWeight, long fontSize, Object textAlign, ComposeScope composer, int changed, int defaults) {
        text(text, modifier, style, color, maxLines, overflow, fontWeight, fontSize, textAlign, composer, changed, defaults);
    }

    /** The same Text under the name PlaybackControls calls. */
    public static void show(String text, ComposableStep modifier, Object style, long color, int maxLines, int overflow,
            Object fontWeight, long fontSize, Object textAlign, ComposeScope composer, int changed, int defaults) {
        text(text, modifier, style, color, maxLines, overflow, fontWeight, fontSize, textAlign, composer, changed, defaults);
    }
}
