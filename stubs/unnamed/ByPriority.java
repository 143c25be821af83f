package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * Stand-in for the selectors of Ktor's HttpPlainText sorts: tag 15 sorts charsets by name, tag 16
 * sorts (charset, weight) pairs by weight, highest first.
 */
public final class ByPriority implements Comparator<Object> {
    public final byte tag;

    public ByPriority(byte tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        if (tag == 15) {
            return ((Charset) a).name().compareTo(((Charset) b).name());
        }
        return Float.compare(((Number) ((KeyValue) b).value).floatValue(), ((Number) ((KeyValue) a).value).floatValue());
    }
}
