package unnamed

/**
 * The variant picker of the installed screen: the job loading it and a version that goes up on each
 * open or dismiss, so a load that finishes after a newer one started is dropped.
 */
class VariantFlow(@JvmField val owner: InstalledScreenHost) {
    @JvmField
    var version: Int = 0

    @JvmField
    var job: CancellableJob? = null
}
