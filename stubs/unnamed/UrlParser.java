package unnamed;

import io.ktor.http.URLParserKt;

/** Thin hand-on to ktor's URLBuilder.takeFrom(String). */
public final class UrlParser {
    private UrlParser() {
    }

    public static void parseInto(UrlBuilder builder, String text) {
        URLParserKt.takeFrom(builder.builder, text);
    }
}
