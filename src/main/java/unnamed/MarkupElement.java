package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * One element of README markup while it is being parsed: a tag with its attributes, or a text run
 * (empty name). Positions are offsets into the markup: start is the '<' of the opening tag,
 * contentStart is just past its '>', contentEnd is where the closing tag begins and end is just
 * past it. A text run has start == contentStart and contentEnd == end.
 */
public final class MarkupElement {
    public final String name;
    public final Map attributes;
    public final int start;
    public final int contentStart;
    /** Set when the element is closed; until then the element ends where its opening tag does. */
    public int contentEnd;
    public int end;
    /** Nested elements and text runs, in document order. */
    public final ArrayList children = new ArrayList();

    public MarkupElement(String name, Map attributes, int start, int contentStart) {
        this.name = name;
        this.attributes = attributes;
        this.start = start;
        this.contentStart = contentStart;
        // Void and self-closing elements are never closed, so they cover just their tag.
        this.contentEnd = contentStart;
        this.end = contentStart;
    }
}
