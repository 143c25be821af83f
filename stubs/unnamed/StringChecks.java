package unnamed;

/** Invented name for kotlin's StringsKt.isBlank, handed on to kotlin.text. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
