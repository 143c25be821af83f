package unnamed;

import kotlin.jvm.functions.Function0;

/** Invented name for kotlin's no-argument function type (kotlin.jvm.functions.Function0). */
public interface Clock extends Function0<Object> {
}
