package unnamed

/**
 * What is known of one APK file once it was inspected: its package, SDK levels, whether it is a
 * debug build, its ABIs (empty when it has no native code), whether it is universal, whether the
 * package check is skipped for it or its package was renamed, its feature or qualifier, and the
 * Xposed API level it needs.
 */
data class ApkDetails(
    val packageName: String?,
    val minSdk: Int?,
    val targetSdk: Int?,
    val debug: Boolean,
    val abis: List<String>,
    val universal: Boolean,
    val skipPackageCheck: Boolean,
    val renamedPackage: Boolean,
    val feature: String?,
    val qualifier: String?,
    val apiLevel: Int?
)
