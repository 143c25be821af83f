package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Invented name for kotlin's no-argument function type (Function0) where the files call it
 * provide. Each default hands on to the other, so an implementation overrides one of them.
 */
public interface Producer extends Function0<Object> {
    @Override
    default Object invoke() {
        return provide();
    }

    default Object provide() {
        return invoke();
    }
}
