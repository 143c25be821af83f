/*
 * Holds one code block among rendered entries: its highlighted HTML and its key string.
 */
package unnamed;

/** A preformatted block; code is the highlighted HTML of its text. */
public final class CodeEntry extends ListEntry {
    public final String code;
    public final String key;

    public CodeEntry(String code, String key) {
        this.code = code;
        this.key = key;
    }
}
