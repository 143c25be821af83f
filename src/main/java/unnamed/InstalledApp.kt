package unnamed

/**
 * The installed app an update replaces: its package, the ABI it runs as, whether it was a
 * qualified (feature or variant) build, its SDK levels and whether it is a debug build.
 */
data class InstalledApp(
    val packageName: String,
    val abi: String?,
    val hasQualifier: Boolean,
    val minSdk: Int?,
    val targetSdk: Int?,
    val debug: Boolean
)
