/*
 * Reads unsigned little-endian 16- and 32-bit fields from a byte array at an offset the caller
 * gives.
 */
package unnamed;

/** Little-endian fields of zip records. */
public final class ZipReader {
    private ZipReader() {
    }

    /** The unsigned 32-bit value at offset. */
    public static long readIntLe(int offset, byte[] bytes) {
        // Masking with 0xFFL stops sign extension, so four 0xFF bytes give 4294967295, not -1.
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8 | (bytes[offset + 2] & 0xFFL) << 16
                | (bytes[offset + 3] & 0xFFL) << 24;
    }

    /** The unsigned 16-bit value at offset. */
    public static int readShortLe(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8;
    }
}
