package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Invented name for Ktor's encodeURLParameter: percent-encodes a query parameter; spaces become
 * '+' when spaceToPlus is set, else %20.
 */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String text, boolean spaceToPlus) {
        String encoded = URLEncoder.encode(text, StandardCharsets.UTF_8).replace("*", "%2A");
        return spaceToPlus ? encoded : encoded.replace("+", "%20");
    }
}
