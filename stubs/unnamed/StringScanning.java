package unnamed;

import kotlin.text.StringsKt;

/**
 * Invented name for kotlin.text helpers (StringsKt) as the code calls them; each hands on to the
 * stdlib call. The trailing int of indexOfChar/indexOfDefault is the compiler's defaults mask.
 */
public final class StringScanning {
    private StringScanning() {
    }

    /** indexOf(char, startIndex). */
    public static int indexOfChar(String text, char c, int startIndex, int defaults) {
        // Here and in indexOfDefault the defaults mask is ignored and arguments are used as
        // passed. Kotlin's default bridge would replace the defaulted ones.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int indexOfDefault(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int indexOfText(String text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** trim(): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** removePrefix(prefix). */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfter(delimiter, missing): the part after the first delimiter, or missing. */
    public static String substringAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
