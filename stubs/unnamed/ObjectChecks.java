package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Invented name for kotlin's equality check, handed on to Intrinsics. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
