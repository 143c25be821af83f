package unnamed

/** A list part with a refresh the owner gives; job holds the newest refresh run. */
class ItemController(@JvmField val refresh: suspend () -> Unit) {
    @JvmField
    var job: CancellableJob? = null
}
