package unnamed

/** Stand-in: the changes CoroutineTask kind 16 applies: ids to mark (e), then ids to delete (f). */
class SyncChanges(@JvmField val e: Collection<*>, @JvmField val f: Collection<*>)
