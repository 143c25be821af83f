package unnamed;

import java.nio.charset.Charset;

/** Thin name for kotlin.text.Charsets. */
public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    /** The default charset of kotlin's text reading (UTF-8). */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
