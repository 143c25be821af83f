/*
 * Reads one entry of a remote zip without fetching the whole archive. read gets the fixed 30-byte
 * local header at the entry's offset and checks it, then skips the name and extra field to find
 * the data. It fetches exactly compressedSize bytes and passes them with the entry to
 * ModuleCache.decompress. Both reads go through fetch, which charges them to the LongCell the
 * caller passes in, so tasks given the same cell share one budget; any failure makes read return
 * null.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Reads one zip entry of a remote archive (kind 2): its local header, then its data, by range
 * requests. [downloaded] counts every byte fetched for this archive; a read that would take it
 * past 1500000 bytes is not made.
 */
class RemoteEntryTask(
    @JvmField val cache: ModuleCache,
    @JvmField val url: String,
    @JvmField val downloaded: LongCell,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : EntryReader {

    override suspend fun read(entry: ArchiveEntry): ByteArray? {
        val reader = cache.rangeReader as RangeReader
        if (entry.offset < 0L || entry.compressedSize < 0L) return null
        val header = fetch(reader, entry.offset, 30L) ?: return null
        // Local file header: signature at 0, name and extra-field lengths at 26 and 28.
        if (header.size < 30 || ZipReader.readIntLe(0, header) != 67324752L) return null
        // Example: offset 1000 with a 12-byte name and a 4-byte extra field puts the data at 1000
        // + 30 + 12 + 4 = 1046.
        val dataStart = entry.offset + 30L + ZipReader.readShortLe(26, header) + ZipReader.readShortLe(28, header)
        // A zero size skips the request, which would otherwise ask for a range that ends one byte
        // before it starts.
        val data = if (entry.compressedSize == 0L) ByteArray(0) else fetch(reader, dataStart, entry.compressedSize) ?: return null
        return ModuleCache.decompress(entry, data)
    }

    private suspend fun fetch(reader: RangeReader, start: Long, length: Long): ByteArray? {
        if (downloaded.value + length > 1500000L) return null
        val bytes = reader.read(url, start, start + length - 1L) ?: return null
        // Bytes received are counted even when the length turns out wrong, so a short reply still
        // uses budget.
        downloaded.value += bytes.size
        return if (bytes.size.toLong() == length) bytes else null
    }
}
