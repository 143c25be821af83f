package unnamed;

import kotlin.text.StringsKt;

/**
 * Invented name for kotlin stdlib string helpers (kotlin.text.StringsKt); each member hands on to
 * the stdlib call it stands for.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** CharSequence.getOrNull(index): the char at index, or null when index is out of range. */
    public static Character getOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /** CharSequence.contains(char), case-sensitive. */
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
