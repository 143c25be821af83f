package unnamed;

import kotlin.jvm.functions.Function2;

/** Invented name for kotlin's two-argument function type (kotlin.jvm.functions.Function2). */
public interface ComposableFunction2 extends Function2 {
}
