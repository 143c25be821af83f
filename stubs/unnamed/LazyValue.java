package unnamed;

import kotlin.Lazy;

/** Thin hand-on to kotlin.Lazy. */
public class LazyValue implements Lazy {
    public final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    /** lazy(initializer): the value is made on first use. */
    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
