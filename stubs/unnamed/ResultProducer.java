package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in name for Kotlin's Function0 (a no-argument lambda) as the code calls it. */
public interface ResultProducer extends Function0<Object> {
    /** The name some files call invoke by. */
    default Object produce() {
        return invoke();
    }

    /** The name other files call invoke by. */
    default Object get() {
        return invoke();
    }
}
