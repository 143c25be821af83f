package unnamed

/** No asset of the release can be installed here; reason says why, assets lists what there was. */
class InstallBlocked(@JvmField val reason: String, @JvmField val assets: List<ReleaseAsset>) : InstallOutcome()
