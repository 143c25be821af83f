package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Thin hand-on to kotlin.lazy(mode, initializer). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode.mode, initializer));
    }
}
