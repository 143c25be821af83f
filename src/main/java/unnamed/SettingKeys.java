package unnamed;

import kotlin.text.CharsKt;

/**
 * Settings keys. R8 merged a stdlib character test into this class; the README markup parser
 * calls it.
 */
public final class SettingKeys {
    private SettingKeys() {
    }

    /** Kotlin's Char.isWhitespace: Java whitespace plus the Unicode space separators. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
