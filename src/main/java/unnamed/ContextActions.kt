package unnamed

/** What the detail screen asks of the Android context: open a link, read two values, share, launch. */
class ContextActions(
    @JvmField val openLink: ContextCommand,
    @JvmField val ownPackage: ContextQuery,
    @JvmField val sdkLevel: ContextQuery,
    @JvmField val launch: ContextTask,
    @JvmField val share: ContextCommand,
)
