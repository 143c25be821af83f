/*
 * Declares the suspending single-method interface for reading one archive entry's bytes.
 */
package unnamed

/** Gives the uncompressed bytes of one zip entry, or null when they cannot be had. */
fun interface EntryReader {
    suspend fun read(entry: ArchiveEntry): ByteArray?
}
