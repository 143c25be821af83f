/*
 * An immutable record of one scanned tag, handed from the tag scanner to the markup parser.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * One tag read from README markup: its lowercase name, its attributes in source order (first
 * occurrence of a name wins), whether it is a closing tag ("</x>") or self-closing ("<x/>"), and
 * the offset just past its '>'.
 */
public final class ParsedTag {
    public final String name;
    public final LinkedHashMap attributes;
    public final boolean closing;
    public final boolean selfClosing;
    /**
     * The next scan can resume here, since it points just past this tag.
     */
    public final int end;

    public ParsedTag(String name, LinkedHashMap attributes, boolean closing, boolean selfClosing, int end) {
        this.name = name;
        this.attributes = attributes;
        this.closing = closing;
        this.selfClosing = selfClosing;
        this.end = end;
    }
}
