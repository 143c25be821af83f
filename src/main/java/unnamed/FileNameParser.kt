/*
 * Converts ReleaseNameParser's result for a file name into a NameInfo of plain fields, with the
 * ABIs as strings and the OEM entry as a pair.
 */
package unnamed

/** Reads what an APK's file name says of it, through ReleaseNameParser. */
object FileNameParser {
    @JvmStatic
    fun parse(name: String): NameInfo {
        val parsed = ReleaseNameParser.parse(name)
        // Read once into a local, so its null check covers both the key and the value below.
        val oem = parsed.oem
        // E.g. a name parsed with libxposed set and no version gives apiIndependent true and
        // apiLevel null; the qualifier is the first feature word, else the first variant word,
        // else null.
        return NameInfo(
            // The name says it is for the modern API without naming a level.
            apiIndependent = parsed.libxposed && parsed.libxposedVersion == null,
            minSdk = parsed.minSdk,
            abis = parsed.abis.map { it as String },
            debug = parsed.debug,
            universal = parsed.universal,
            flavorCode = parsed.flavor(),
            variant = if (oem != null) Pair(oem.key, oem.value) else null,
            qualifier = (parsed.features.firstOrNull() ?: parsed.variants.firstOrNull()) as String?,
            apiLevel = parsed.libxposedVersion
        )
    }

    /**
     * What one file name says: API independence, minSdk, ABIs, debug build, universal, its flavor,
     * the ROM it is for (a pair of kind and version), a feature or variant word, and an API level.
     */
    data class NameInfo(
        val apiIndependent: Boolean,
        val minSdk: Int?,
        val abis: List<String>,
        val debug: Boolean,
        val universal: Boolean,
        val flavorCode: String?,
        val variant: Pair<*, *>?,
        val qualifier: String?,
        val apiLevel: Int?
    )
}
