package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Thin hand-on to kotlin.lazy(mode, initializer). */
public final class Text {
    private Text() {
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode.mode, initializer));
    }

    public static LazyHolder createLazy(LazyMode mode, Function0 initializer) {
        return new LazyHolder(LazyKt.lazy(mode.mode, initializer));
    }
}
