package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Android Compose's lowered composable function type with a receiver (a row, column
 * or box scope): invoke(receiver, composer, changed).
 */
public interface ComposableContent2 extends Function3<Object, Object, Object, Object> {
    /** invoke with the changed flags as an int, the way the lowered call passes them. */
    default Object call(Object receiver, Object composer, int changed) {
        return invoke(receiver, composer, Integer.valueOf(changed));
    }
}
