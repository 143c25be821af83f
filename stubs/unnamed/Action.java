package unnamed;

import kotlin.jvm.functions.Function0;

/** Thin name for kotlin's no-argument function type (Function0), as the code calls it. */
public interface Action extends Function0<Object> {
}
