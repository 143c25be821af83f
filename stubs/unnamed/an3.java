package unnamed;

import kotlin.text.StringsKt;

/** R8-merged holder of kotlin.text helpers; w0 is String.replace(old, new) matching case. */
public final class an3 {
    private an3() {
    }

    public static String w0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean y0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.toIntOrNull(radix). */
    public static Integer A0(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
