package unnamed;

import kotlin.text.StringsKt;

/** Thin hand-on to kotlin.text.toLongOrNull. */
public final class StringEscaper {
    private StringEscaper() {
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
