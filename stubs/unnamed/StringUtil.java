package unnamed;

import kotlin.text.StringsKt;

/** Thin names for kotlin.text string helpers; hands on to the stdlib. */
public final class StringUtil {
    private StringUtil() {
    }

    /** lastIndexOf(char, startIndex, ignoreCase); bit 4 of mask leaves ignoreCase at false. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }
}
