package unnamed;

import kotlin.jvm.functions.Function1;

/** Thin name for kotlin's one-argument function type (Function1), as the code calls it. */
public interface UnaryFunction extends Function1<Object, Object> {
}
