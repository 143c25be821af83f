/*
 * Holds two orderings of the same module list and searches the first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The listed modules in two orders: first by name, second by last update, newest first.
 */
public final class Grouping {
    public final List first;
    public final List second;

    public Grouping(List first, List second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The modules of the name order whose id, name, summary or author contains the query, case
     * ignored; a blank query keeps them all.
     */
    public final List filterBy(String query) {
        if (StringUtil.isBlank(query)) {
            // The same list object is returned, not a copy.
            return first;
        }
        // The query is trimmed and lower-cased once, and contains lower-cases each field with the
        // same ROOT locale. For example, the query " LSP " matches a name "MyLsp".
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Object item : first) {
            PackageEntry entry = (PackageEntry) item;
            if (contains(entry.id, needle) || contains(entry.name, needle) || contains(entry.summary, needle)
                    || contains(entry.authorName, needle)) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * A null field never matches.
     */
    public static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
