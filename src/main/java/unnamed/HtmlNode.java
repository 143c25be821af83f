/*
 * Holder for one node of the parsed README tree that keeps both the structure and the raw markup.
 * By the offsets' definitions, substring(start, end) of source gives the node as written and
 * substring(contentStart, contentEnd) its inner markup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * One parsed README node, as MarkupElement.toNode builds it: an element (tag, attributes, child
 * nodes) or a text run (empty tag, no children). Offsets point into source, the whole markup:
 * start..end covers the node with its tags, contentStart..contentEnd what lies between them.
 */
public final class HtmlNode {
    public final String tag;
    public final Map attributes;
    /**
     * children is an ArrayList, so a node's child list is still mutable after construction.
     */
    public final ArrayList children;
    /** Stable id for list keys: "0", "1"... at the top, "0.1" for the second child of "0". */
    public final String key;
    public final String source;
    public final int start;
    public final int end;
    public final int contentStart;
    public final int contentEnd;
    /** A block-level tag (HtmlParser.BLOCK_TAGS), or an element holding one somewhere inside. */
    public final boolean isBlock;

    public HtmlNode(String tag, Map attributes, ArrayList children, String key, String source, int start, int end,
                    int contentStart, int contentEnd, boolean isBlock) {
        this.tag = tag;
        this.attributes = attributes;
        this.children = children;
        this.key = key;
        this.source = source;
        this.start = start;
        this.end = end;
        this.contentStart = contentStart;
        this.contentEnd = contentEnd;
        this.isBlock = isBlock;
    }
}
