package unnamed

/**
 * What the device says of an installed package: version, last update, APK paths (base and
 * splits), the locale tag it was read under, SDK levels, application flags and native library
 * directory.
 */
class DevicePackageInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String?,
    @JvmField val lastUpdateTime: Long,
    @JvmField val sourceDir: String?,
    @JvmField val splitSourceDirs: List<*>,
    @JvmField val localeTag: String,
    @JvmField val minSdkVersion: Int,
    @JvmField val targetSdkVersion: Int,
    @JvmField val flags: Int,
    @JvmField val nativeLibraryDir: String?,
)
