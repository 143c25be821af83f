package unnamed

/** The reads and the command the variant controller hands to its sheet. */
class VariantActions(
    @JvmField val pairs: () -> Any?,
    @JvmField val installed: () -> Any?,
    @JvmField val reload: (Any?) -> Unit,
)
