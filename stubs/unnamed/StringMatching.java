package unnamed;

import kotlin.text.StringsKt;

/** Invented name for kotlin.text's startsWith(prefix, startIndex, ignoreCase) and toLongOrNull. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
