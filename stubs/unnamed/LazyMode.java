package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Thin hand-on to kotlin.LazyThreadSafetyMode. */
public final class LazyMode {
    /**
     * Only PUBLICATION is offered here; Kotlin's LazyThreadSafetyMode also has SYNCHRONIZED and
     * NONE.
     */
    public static final LazyMode PUBLICATION = new LazyMode(LazyThreadSafetyMode.PUBLICATION);

    public final LazyThreadSafetyMode mode;

    private LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
