package unnamed

/**
 * One APK file scored for the device: what its name says, its score, whether it is the recommended
 * one, a hint to show, its issue (null when none), whether it is a debug build, its details when
 * known, and how closely it matches the installed app.
 */
data class Candidate(
    val file: ApkEntry,
    val nameInfo: FileNameParser.NameInfo,
    val score: Int,
    val recommended: Boolean,
    val hint: String?,
    val issue: Reason?,
    val debug: Boolean,
    val details: ApkDetails?,
    val similarity: Int
)
