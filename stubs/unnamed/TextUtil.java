package unnamed;

/** kotlin's CharSequence.isBlank under the name the module card calls. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
