package unnamed;

import kotlin.jvm.functions.Function0;

/** Invented name for kotlin's no-argument function type (kotlin.jvm.functions.Function0). */
public interface Clock extends Function0<Object> {
    /** The same call under the other name some callers use. */
    default Object run() {
        return invoke();
    }

    /** The same call as a clock's reading (ModuleCache's failure memo). */
    default Object now() {
        return invoke();
    }
}
