/*
 * Walks the chunks of a binary manifest once, front to back. The string pool and resource-id map
 * are kept as they are met, and each start tag is matched by name to fill in the package,
 * versions, SDK levels, debuggable, meta-data and the provider flag. Attributes are found by
 * android resource id, or by name when they have none. Nesting is not tracked, so a tag counts
 * wherever it appears.
 */
package unnamed

/**
 * Reads the facts ModuleCache needs from an APK's compiled (binary XML) AndroidManifest.xml.
 * Throws on data that is not binary XML or is cut off.
 */
object ManifestParser {

    /** What the manifest says: package, versions, SDK levels, debuggable, meta-data and the module provider. */
    class Manifest(
        @JvmField val packageName: String?,
        @JvmField val versionCode: Long?,
        @JvmField val versionName: String?,
        @JvmField val minSdkVersion: Int?,
        @JvmField val targetSdkVersion: Int?,
        @JvmField val applicationFlag: Boolean,
        @JvmField val metaData: Map<String, Any?>,
        @JvmField val hasModuleMarker: Boolean,
    )

    // Resource ids of the android: attributes read, for manifests whose attribute names are stripped.
    private const val ATTR_NAME = 0x01010003
    private const val ATTR_DEBUGGABLE = 0x0101000f
    private const val ATTR_MIN_SDK = 0x0101020c
    private const val ATTR_VERSION_CODE = 0x0101021b
    private const val ATTR_VERSION_NAME = 0x0101021c
    private const val ATTR_VALUE = 0x01010024
    private const val ATTR_TARGET_SDK = 0x01010270
    private const val ATTR_VERSION_CODE_MAJOR = 0x01010575

    /**
     * One start-tag attribute: its name from the string pool, its resource id from the id map (0
     * when it has none), its raw string if any, and its typed value as type and data.
     */
    private class Attribute(val name: String, val resId: Int, val raw: String?, val type: Int, val data: Int) {
        /** The value as text: the raw string, else the typed value written out. */
        val text: String?
            get() = raw ?: when (type) {
                // Raw text wins when present. A typed boolean reads as true for any non-zero data,
                // and both integer types are written as decimal, so 0x1f reads as 31.
                0x12 -> (data != 0).toString()
                0x10, 0x11 -> data.toString()
                else -> null
            }
    }

    @JvmStatic
    fun parse(bytes: ByteArray): Manifest {
        // RES_XML_TYPE
        require(bytes.size >= 8 && readShort(bytes, 0) == 0x0003) { "not binary XML" }
        // The pool starts empty, so a start tag met before any string pool gets blank names and
        // matches nothing.
        var strings: List<String> = emptyList()
        var resourceIds = IntArray(0)
        var packageName: String? = null
        var versionCode: Long? = null
        var versionName: String? = null
        var minSdk: Int? = null
        var targetSdk: Int? = null
        var debuggable = false
        val metaData = LinkedHashMap<String, Any?>()
        var hasProvider = false
        // The first chunk begins right after the file header, whose size is read from the header
        // itself.
        var pos = readShort(bytes, 2)
        // The declared total size is read as unsigned and capped at the array length, so a header
        // that claims more bytes than the file holds stops at the real end.
        val end = Math.min(bytes.size.toLong(), readInt(bytes, 4).toLong() and 0xFFFFFFFFL).toInt()
        // Each chunk needs room for its 8-byte header; a shorter tail is ignored.
        while (pos + 8 <= end) {
            val type = readShort(bytes, pos)
            val headerSize = readShort(bytes, pos + 2)
            val size = readInt(bytes, pos + 4)
            // A size below 8 would leave pos stuck or moving backwards, and a chunk past end would
            // read beyond the data, so both abort the parse.
            require(size >= 8 && pos + size <= end) { "bad chunk" }
            when (type) {
                // A later string pool replaces the earlier one; pools are never merged.
                0x0001 -> strings = readStrings(bytes, pos)
                // The id map holds one 4-byte id per entry after its header, indexed like the
                // string pool, so entry i is the resource id of string i.
                0x0180 -> resourceIds = IntArray((size - headerSize) / 4) { readInt(bytes, pos + headerSize + it * 4) }
                0x0102 -> {
                    // A name index outside the pool gives an empty tag, which matches no branch
                    // below.
                    val tag = strings.getOrNull(readInt(bytes, pos + 20)) ?: ""
                    val attrs = readAttributes(bytes, pos, headerSize, strings, resourceIds)
                    // An attribute with a resource id matches only by id, so it matches whatever
                    // its name; one with no id, as when there is no id map, matches by name.
                    fun find(name: String, id: Int) = attrs.firstOrNull { it.resId == id || (it.resId == 0 && it.name == name) }
                    // Only these five tags are read. debuggable counts only as a typed boolean, so
                    // the string true reads as false. A meta-data with no value stores null, and a
                    // repeated name keeps its first position but takes the last value.
                    when (tag) {
                        "manifest" -> {
                            // package is found by name alone, as no resource id is kept for it.
                            packageName = attrs.firstOrNull { it.name == "package" }?.text
                            val code = find("versionCode", ATTR_VERSION_CODE)
                            val major = find("versionCodeMajor", ATTR_VERSION_CODE_MAJOR)
                            // versionCode gives the low 32 bits, read as unsigned, and
                            // versionCodeMajor the high 32. Example: code 5 with major 1 gives
                            // 4294967301, and code -1 with no major gives 4294967295. A missing or
                            // non-numeric versionCode gives null even when a major is present.
                            versionCode = code?.let { intOf(it)?.toLong() }?.let { (it and 0xFFFFFFFFL) or ((major?.let(::intOf) ?: 0).toLong() shl 32) }
                            versionName = find("versionName", ATTR_VERSION_NAME)?.text
                        }
                        "uses-sdk" -> {
                            // A non-numeric string value fails intOf and leaves the level null.
                            minSdk = find("minSdkVersion", ATTR_MIN_SDK)?.let(::intOf)
                            targetSdk = find("targetSdkVersion", ATTR_TARGET_SDK)?.let(::intOf)
                        }
                        "application" -> debuggable = find("debuggable", ATTR_DEBUGGABLE)?.let { it.type == 0x12 && it.data != 0 } ?: false
                        "meta-data" -> find("name", ATTR_NAME)?.text?.let { metaData[it] = find("value", ATTR_VALUE)?.text }
                        "provider" -> if (find("name", ATTR_NAME)?.text == "io.github.libxposed.service.XposedProvider") hasProvider = true
                    }
                }
            }
            // Moving by the whole chunk size skips every chunk type not handled above.
            pos += size
        }
        // Anything never found stays null, false or empty rather than causing an error.
        return Manifest(packageName, versionCode, versionName, minSdk, targetSdk, debuggable, metaData, hasProvider)
    }

    /** A decimal or hex integer, or an integer written as a string; null for anything else (a codename). */
    private fun intOf(attribute: Attribute): Int? =
        if (attribute.type == 0x10 || attribute.type == 0x11) attribute.data else attribute.raw?.trim()?.toIntOrNull()

    private fun readAttributes(bytes: ByteArray, pos: Int, headerSize: Int, strings: List<String>, ids: IntArray): List<Attribute> {
        // Offsets inside the attribute block are relative to the chunk body, which starts right
        // after the header.
        val body = pos + headerSize
        val start = readShort(bytes, body + 8)
        // Attributes are stepped by the size the chunk declares, not by a fixed size.
        val attrSize = readShort(bytes, body + 10)
        val count = readShort(bytes, body + 12)
        return List(count) { i ->
            val at = body + start + i * attrSize
            val nameIndex = readInt(bytes, at + 4)
            // A raw index outside the pool, such as -1, leaves raw null, so text falls back to the
            // typed value.
            val rawIndex = readInt(bytes, at + 8)
            Attribute(
                strings.getOrNull(nameIndex) ?: "",
                if (nameIndex in ids.indices) ids[nameIndex] else 0,
                strings.getOrNull(rawIndex),
                bytes[at + 15].toInt() and 0xFF,
                readInt(bytes, at + 16),
            )
        }
    }

    /** The strings of a string pool chunk, UTF-8 or UTF-16 as its flags say. */
    private fun readStrings(bytes: ByteArray, pos: Int): List<String> {
        // The header gives the string count, the flags and the data start; the offset table
        // follows the header.
        val count = readInt(bytes, pos + 8)
        val utf8 = readInt(bytes, pos + 16) and 0x100 != 0
        val data = pos + readInt(bytes, pos + 20)
        val offsets = pos + readShort(bytes, pos + 2)
        return List(count) { i ->
            var at = data + readInt(bytes, offsets + i * 4)
            if (utf8) {
                // UTF-16 length then UTF-8 length, each one byte or two with the high bit set.
                at += if (bytes[at].toInt() and 0x80 != 0) 2 else 1
                // Example: length bytes 0x81 0x02 give (1 shl 8) or 2 = 258 bytes, and at moves
                // one further so the text starts after both bytes.
                var length = bytes[at].toInt() and 0xFF
                if (length and 0x80 != 0) {
                    length = (length and 0x7F shl 8) or (bytes[at + 1].toInt() and 0xFF)
                    at++
                }
                // Only the byte length bounds the text; the UTF-16 length skipped above is not
                // compared with it.
                String(bytes, at + 1, length, Charsets.UTF_8)
            } else {
                // UTF-16 lengths count 16-bit units. With the top bit set, the length spans two
                // shorts with the high part first, and the text takes length × 2 bytes.
                var length = readShort(bytes, at)
                if (length and 0x8000 != 0) {
                    length = (length and 0x7FFF shl 16) or readShort(bytes, at + 2)
                    at += 2
                }
                String(bytes, at + 2, length * 2, Charsets.UTF_16LE)
            }
        }
    }

    private fun readShort(bytes: ByteArray, at: Int): Int = ZipReader.readShortLe(at, bytes)

    private fun readInt(bytes: ByteArray, at: Int): Int = ZipReader.readIntLe(at, bytes).toInt()
}
