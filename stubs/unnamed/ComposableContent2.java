package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Android Compose's lowered composable function type with a receiver (a row, column
 * or box scope): invoke(receiver, composer, changed).
 */
public interface ComposableContent2 extends Function3<Object, Object, Object, Object> {
}
