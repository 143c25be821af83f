package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for androidx.emoji2's EmojiMetadata: the index-th entry of the metadata list held by
 * a repository (the repository's context is the list table, field 6 its vector of entries).
 */
public class GlyphMetadata {
    public final StoreManager repo;
    public final int index;

    public GlyphMetadata(StoreManager repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The entry's own table. */
    public MetadataTable entry() {
        MetadataTable list = (MetadataTable) repo.context;
        ByteBuffer bb = (ByteBuffer) list.buffer;
        int start = list.offsetOf(6) + list.position;
        int vector = bb.getInt(start) + start + 4;
        int element = vector + index * 4;
        return new MetadataTable(bb, element + bb.getInt(element));
    }

    /** The i-th codepoint of the entry (field 16). */
    public int codepointAt(int i) {
        MetadataTable table = entry();
        ByteBuffer bb = (ByteBuffer) table.buffer;
        int start = table.offsetOf(16) + table.position;
        int vector = bb.getInt(start) + start + 4;
        return bb.getInt(vector + i * 4);
    }
}
