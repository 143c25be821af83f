package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Android Compose's lowered composable function type with two arguments (a scope and
 * a value, such as a lazy item scope and an index): invoke(scope, value, composer, changed).
 */
public interface ComposableContent3 extends Function4<Object, Object, Object, Object, Object> {
}
