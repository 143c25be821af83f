package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Invented name for kotlin's one-argument function type (kotlin.jvm.functions.Function1). The
 * files implement it either through invoke or through apply; each default hands on to the other,
 * so an implementation overrides exactly one of them. It is a ValueCallback, the other name the
 * code gives the same type, so a converter may be handed where the code casts to that one (the
 * navigation graph builder).
 */
public interface Converter extends ValueCallback {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
