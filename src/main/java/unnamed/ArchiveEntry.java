/*
 * Holds where one zip entry's data lives and how to read it.
 */
package unnamed;

/**
 * One entry of a zip archive's central directory: its name, where its local header starts, its
 * compressed and uncompressed sizes and its compression method (0 stored, 8 deflated).
 */
public final class ArchiveEntry {
    public final String name;
    public final long offset;
    public final long compressedSize;
    /**
     * For a stored entry (method 0) this equals uncompressedSize, as the zip format requires.
     */
    public final long uncompressedSize;
    public final int method;

    public ArchiveEntry(String name, long offset, long compressedSize, long uncompressedSize, int method) {
        this.name = name;
        this.offset = offset;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.method = method;
    }
}
