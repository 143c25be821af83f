/*
 * A mutable tree node that exists while README markup is parsed. Elements are opened, children are
 * appended, and contentEnd and end are set on close. toNode then freezes the whole tree into
 * HtmlNodes, and the block flag rises from children to their parents.
 */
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

    /**
     * Freezes this element and everything under it into an HtmlNode over source. Children get
     * their parent's key plus "." and their index. An element counts as block-level when its tag
     * is one of HtmlParser.BLOCK_TAGS or any child is block-level, so a link around an image is
     * laid out as a block and the image (a badge, say) is not lost inside inline text.
     */
    public final HtmlNode toNode(String source, String key) {
        // Presized to the child count, since every child becomes exactly one node.
        ArrayList nodes = new ArrayList(this.children.size());
        boolean block = HtmlParser.BLOCK_TAGS.contains(this.name);
        for (int index = 0; index < this.children.size(); index++) {
            // Keys trace the path from the root. A root key "r" gives children "r.0" and "r.1" and
            // a grandchild "r.1.0", so each key is unique within one tree.
            HtmlNode child = ((MarkupElement) this.children.get(index)).toNode(source, key + "." + index);
            // Every child is still converted after block is already true, so all descendants
            // become nodes; the flag only ORs in.
            block = block || child.isBlock;
            nodes.add(child);
        }
        return new HtmlNode(this.name, this.attributes, nodes, key, source, this.start, this.end, this.contentStart,
                this.contentEnd, block);
    }
}
