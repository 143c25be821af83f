package unnamed;

/** Stand-in name for Kotlin's Intrinsics.areEqual as the code calls it (R8-merged name). */
public final class Icons3 {
    private Icons3() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
