package unnamed

/** Stand-in: the changes CoroutineTask kind 16 applies: ids to mark (e), then ids to delete (f). */
class di3(@JvmField val e: Collection<*>, @JvmField val f: Collection<*>)
