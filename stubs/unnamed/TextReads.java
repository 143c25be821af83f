package unnamed;

/** Thin name for kotlinx.io's Source.readString(): the rest of the source as UTF-8 text. */
public final class TextReads {
    private TextReads() {
    }

    public static String readUtf8(ByteSource source) {
        return kotlinx.io.Utf8Kt.readString(source.source);
    }
}
