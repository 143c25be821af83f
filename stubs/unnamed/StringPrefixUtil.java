package unnamed;

import kotlin.text.StringsKt;

/**
 * Invented name for more kotlin stdlib string helpers (kotlin.text.StringsKt); each member hands
 * on to the stdlib call it stands for.
 */
public final class StringPrefixUtil {
    private StringPrefixUtil() {
    }

    /** String.replace(old, new): every occurrence, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String.toIntOrNull(radix): null when the text is no number of that radix or overflows. */
    public static Integer toIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /** String.toLongOrNull(): null when the text is no decimal number or overflows. */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer parseIntOrNull(String s) {
        // A null text gives null here, while kotlin's String.toIntOrNull takes no null receiver.
        return s == null ? null : StringsKt.toIntOrNull(s);
    }

    /** String.toIntOrNull() under the name the code gives it: the number, or null when none. */
    public static Integer unquote(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
