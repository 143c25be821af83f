package unnamed;

import kotlin.Lazy;

/** Thin hand-on to kotlin.Lazy. */
public class LazyValue implements Lazy {
    public final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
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
