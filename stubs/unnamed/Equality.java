package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Thin hand-on to Intrinsics.areEqual (null-safe equality). */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
