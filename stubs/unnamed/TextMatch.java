package unnamed;

import kotlin.text.StringsKt;

/** Invented name for kotlin's String.equals(other, ignoreCase). */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
