package unnamed;

import kotlin.text.StringsKt;

/** Thin hand-on to kotlin.text.toLongOrNull and toIntOrNull. */
public final class StringEscaper {
    private StringEscaper() {
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    /** kotlin.text.toIntOrNull(radix): the int the text spells in that radix, or null. */
    public static Integer toIntOrNull(String s, int radix) {
        return StringsKt.toIntOrNull(s, radix);
    }

    /** kotlin.text's String?.equals(other, ignoreCase). */
    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
