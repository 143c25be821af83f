package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8-merged holder; the members here are kotlin's Intrinsics.areEqual (null-safe equals). */
public final class Icons3 {
    private Icons3() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The same null-safe equals under its second merged name. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The same null-safe equals under a third merged name. */
    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Throws kotlin's UninitializedPropertyAccessException for a lateinit property read early. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Route equality (Intrinsics.areEqual of two route strings, either may be null). */
    public static boolean sameRoute(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Canvas(modifier, onDraw): a node of the modifier's size; the host does not draw, so onDraw never runs. */
    public static void draw(ComposableStep modifier, Converter onDraw, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, null, null);
    }
}
