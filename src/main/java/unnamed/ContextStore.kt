package unnamed

/** The downloader's storage: where it gets the context its files live under. */
class ContextStore(@JvmField val source: ContextSource)
