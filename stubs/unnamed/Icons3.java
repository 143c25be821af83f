package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Thin hand-on to Intrinsics.areEqual (null-safe equality). */
public final class Icons3 {
    private Icons3() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
