package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.emoji2's MetadataRepo.Node: a trie over codepoints; the node at the end of
 * an entry's codepoints holds the entry.
 */
public class GlyphNode {
    public final HashMap<Integer, GlyphNode> children;
    public GlyphMetadata data;

    public GlyphNode(int capacity) {
        this.children = new HashMap<>(capacity);
    }

    /** Puts data under its codepoints start to end (inclusive). */
    public void put(GlyphMetadata data, int start, int end) {
        int codepoint = data.codepointAt(start);
        GlyphNode node = children.get(codepoint);
        if (node == null) {
            node = new GlyphNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
