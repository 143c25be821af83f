/*
 * Orders a release's APK files for one device and says why each one fits. Every measure prefers
 * what inspection found (details) and falls back to the file name (nameInfo) when details are
 * missing, or, for ABIs, empty. candidateOrder puts files without an issue first, because false
 * sorts before true, and it ends with release builds before debug builds and the file name as the
 * last tie-break. tags renders each fit as a prefixed string, and reasonsFor parses those strings
 * back, so the two must agree on the prefixes.
 */
package unnamed

import java.util.Locale

/**
 * Compares the APK files of a release with one device: their order (best first), the reasons a
 * file fits, its ABI rank and its machine tags. preferredFlavorCode is the flavor the user prefers
 * (null when none).
 */
class ApkSelector(@JvmField val device: DeviceInfo, @JvmField val preferredFlavorCode: String? = null) {

    /**
     * Files without an issue first, then by score, ABI rank and similarity to the installed app
     * (all higher first), release builds before debug builds, then by name.
     */
    fun candidateOrder(): Comparator<Candidate> =
        compareBy<Candidate> { isExcluded(it) }
            .thenByDescending { it.score }
            .thenByDescending { rank(it) }
            .thenByDescending { it.similarity }
            .thenBy { it.debug }
            .thenBy { it.file.name }

    /** The ABIs that count for a file: its inspected ones when known and non-empty, else its name's. */
    private fun abisOf(candidate: Candidate): List<String> =
        candidate.details?.abis?.takeIf { it.isNotEmpty() } ?: candidate.nameInfo.abis

    private fun isUniversal(candidate: Candidate): Boolean =
        candidate.details?.universal == true || candidate.nameInfo.universal

    /** The position of the file's best ABI in the device's list: 100 for the first, 99 for the next; 1 for universal, else 0. */
    fun rank(candidate: Candidate): Int {
        val abis = abisOf(candidate)
        // The device lists its ABIs best first, so the first hit gives the highest rank: with
        // supportedAbis [arm64-v8a, armeabi-v7a], a file with only armeabi-v7a scores 99.
        for ((index, abi) in device.supportedAbis.withIndex()) {
            if (abis.contains(abi)) return 100 - index
        }
        // A universal file still scores 0 when it names ABIs the device lacks. A score of 1 needs
        // the file to be universal and to name no ABIs at all, so it always ranks below any ABI
        // match.
        return if (isUniversal(candidate) && abis.isEmpty()) 1 else 0
    }

    /** Machine tags of what the file fits: "abi:..", "universal", "minsdk:..", "os:..", "api:..", "release". */
    fun tags(candidate: Candidate): Set<String> {
        val tags = LinkedHashSet<String>()
        val abis = abisOf(candidate)
        val abi = abis.firstOrNull { device.supportedAbis.contains(it) }
        // Only one of the abi and universal tags is ever added, and the abi tag wins.
        if (abi != null) tags.add("abi:$abi") else if (abis.isEmpty() && isUniversal(candidate)) tags.add("universal")
        val minSdk = candidate.details?.minSdk ?: candidate.nameInfo.minSdk
        // A minimum SDK that is unknown or above the device's adds no tag; the file is not marked
        // unfit here.
        if (minSdk != null && minSdk <= device.sdkInt) tags.add("minsdk:$minSdk")
        val variant = candidate.nameInfo.variant
        val deviceVariant = device.variant
        // The kind must match, and so must the version unless the file names none: a file whose
        // version is null fits every version of its kind.
        if (variant != null && deviceVariant != null && variant.first == deviceVariant.kind &&
            (variant.second == null || variant.second == deviceVariant.version)
        ) {
            tags.add("os:" + variant.first.toString().lowercase(Locale.ROOT) + (variant.second ?: ""))
        }
        val api = requiredApiLevel(candidate.details, candidate.nameInfo)
        val maxApi = device.maxApiLevel
        // Both the file's need and the device's maximum must be known, and the need must not
        // exceed the maximum.
        if (api != null && maxApi != null && api <= maxApi) tags.add("api:$api")
        if (!candidate.debug) tags.add("release")
        return tags
    }

    /** Why the file fits the device, in the order of its tags. */
    fun reasonsFor(candidate: Candidate): List<Reason> {
        val reasons = ArrayList<Reason>()
        for (tag in tags(candidate)) {
            // Tags without a colon yield an empty value, which the universal and release branches
            // do not use.
            val value = tag.substringAfter(':', "")
            // os tags match no branch, so they add no reason.
            when {
                tag.startsWith("abi:") -> reasons.add(Reason(ReasonCode.ABI_MATCH, listOf(value)))
                tag == "universal" -> reasons.add(Reason(ReasonCode.UNIVERSAL))
                tag.startsWith("minsdk:") -> reasons.add(Reason(ReasonCode.MIN_SDK_OK, listOf(value)))
                tag.startsWith("api:") -> reasons.add(Reason(ReasonCode.API_OK, listOf(value)))
                tag == "release" -> reasons.add(Reason(ReasonCode.RELEASE_BUILD))
            }
        }
        // A similarity of 16 or more means the package equals the installed one.
        if (candidate.similarity >= 16) reasons.add(Reason(ReasonCode.SAME_PACKAGE))
        return reasons
    }

    companion object {
        /** Words in a file name that mark an app bundled with the module rather than the module. */
        @JvmField
        val bundledNameMarkers: List<*> = LabelResolver.bundledKeywords

        /** Further such words (script editions). */
        @JvmField
        val extraBundledNameMarkers: List<*> = LabelResolver.luaKeywords

        /** The Xposed API level a file needs: from its details when known, else from its name. */
        @JvmStatic
        fun requiredApiLevel(details: ApkDetails?, info: FileNameParser.NameInfo): Int? = details?.apiLevel ?: info.apiLevel

        /** A file with an issue is left out when others are usable. */
        @JvmStatic
        fun isExcluded(candidate: Candidate): Boolean = candidate.issue != null
    }
}
