/*
 * A plain result holder, filled once by the markup parser and then only read.
 */
package unnamed;

import java.util.List;

/** Parsed README markup: how many tags were read and the top-level nodes (content). */
public final class ParsedMarkup {
    public final int tagCount;
    public final List content;

    public ParsedMarkup(int tagCount, List content) {
        this.tagCount = tagCount;
        this.content = content;
    }
}
