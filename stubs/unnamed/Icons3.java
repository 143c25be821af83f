package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8-merged holder; the member here is kotlin's Intrinsics.areEqual (null-safe equals). */
public final class Icons3 {
    private Icons3() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
