/*
 * A ListEntry that carries only its key, fixed at construction.
 */
package unnamed;

/** A horizontal rule. */
public final class RuleEntry extends ListEntry {
    public final String key;

    public RuleEntry(String key) {
        this.key = key;
    }
}
