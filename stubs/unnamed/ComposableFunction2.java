package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Android Compose's lowered composable function type: invoke(composer, changed).
 * It is Kotlin's Function2, so Kotlin lambdas and Java classes both fit.
 */
public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
