package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;

/**
 * Stand-in for Ktor's HttpPlainText config: the charsets to accept with their weights (map), those
 * registered without one (charsets) and the charset to send with (defaultCharset).
 */
public final class HeadersSnapshot {
    public final LinkedHashMap map = new LinkedHashMap();
    public Iterable charsets = new java.util.LinkedHashSet();
    public Charset defaultCharset;
}
