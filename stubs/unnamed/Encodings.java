package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Invented name for kotlin's Charsets. */
public final class Encodings {
    private Encodings() {
    }

    public static final Charset UTF8 = Charsets.UTF_8;
}
