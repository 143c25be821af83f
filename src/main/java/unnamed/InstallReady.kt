package unnamed

/** What preparing an install gives: ready with the asset to install, or blocked. */
sealed class InstallOutcome

/** The asset of the release that fits this device. */
class InstallReady(@JvmField val asset: ReleaseAsset) : InstallOutcome()
