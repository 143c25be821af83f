package unnamed;

import kotlin.Lazy;

/** Thin hand-on to kotlin.Lazy. */
public final class LazyHolder extends LazyValue {
    public LazyHolder(Lazy lazy) {
        super(lazy);
    }
}
