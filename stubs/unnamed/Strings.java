package unnamed;

import kotlin.text.StringsKt;

/** Invented name for kotlin's string helpers, handed on to kotlin.text. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
