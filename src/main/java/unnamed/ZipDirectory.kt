package unnamed

/** Reads a zip archive's end record and central directory. */
object ZipDirectory {

    /** Where the central directory lies: its offset in the archive, its size and its entry count. */
    class End(@JvmField val offset: Long, @JvmField val size: Long, @JvmField val entryCount: Int)

    /**
     * The end of central directory record in [bytes] (the archive's tail or all of it), searched
     * backwards since a comment of up to 65535 bytes may follow it; null when there is none.
     */
    @JvmStatic
    fun findEnd(bytes: ByteArray): End? {
        var i = bytes.size - 22
        val last = Math.max(0, bytes.size - 22 - 65535)
        while (i >= last) {
            // Signature PK\5\6; the comment length must reach exactly to the end.
            if (ZipReader.readIntLe(i, bytes) == 101010256L && i + 22 + ZipReader.readShortLe(i + 20, bytes) == bytes.size) {
                return End(ZipReader.readIntLe(i + 16, bytes), ZipReader.readIntLe(i + 12, bytes), ZipReader.readShortLe(i + 10, bytes))
            }
            i--
        }
        return null
    }

    /**
     * Up to [count] entries of a central directory; reading stops at the first record that is
     * cut off or lacks its signature.
     */
    @JvmStatic
    fun readEntries(count: Int, directory: ByteArray): ArrayList<ArchiveEntry> {
        val entries = ArrayList<ArchiveEntry>()
        var pos = 0
        while (entries.size < count && pos + 46 <= directory.size) {
            // Signature PK\1\2
            if (ZipReader.readIntLe(pos, directory) != 33639248L) break
            val nameLength = ZipReader.readShortLe(pos + 28, directory)
            val next = pos + 46 + nameLength + ZipReader.readShortLe(pos + 30, directory) + ZipReader.readShortLe(pos + 32, directory)
            if (next > directory.size) break
            val name = String(directory, pos + 46, nameLength, Charsets.UTF_8)
            entries.add(
                ArchiveEntry(
                    name,
                    ZipReader.readIntLe(pos + 42, directory),
                    ZipReader.readIntLe(pos + 20, directory),
                    ZipReader.readIntLe(pos + 24, directory),
                    ZipReader.readShortLe(pos + 10, directory),
                ),
            )
            pos = next
        }
        return entries
    }
}
