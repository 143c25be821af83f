package unnamed;

import kotlin.text.StringsKt;

/** kotlin's String.equals(other, ignoreCase) under an invented name. */
public final class StringCompare {
    private StringCompare() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
