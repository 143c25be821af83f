package unnamed

/**
 * An install handed to the install queue: the module (id and name), the chosen asset, the package
 * and version it installs, the resolved target and the id of the run that reports on it.
 */
class InstallRequest(
    @JvmField val packageId: String,
    @JvmField val name: String?,
    @JvmField val asset: ReleaseAsset,
    @JvmField val packageName: String,
    @JvmField val versionCode: Long,
    @JvmField val versionName: String?,
    @JvmField val resolvedTarget: ResolvedInstallTarget,
    @JvmField val taskId: String,
)
