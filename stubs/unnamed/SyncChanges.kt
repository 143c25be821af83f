package unnamed

/** Stand-in: the changes CoroutineTask kind 16 applies: ids to mark (toMark), then ids to delete (toDelete). */
class SyncChanges(@JvmField val toMark: Collection<*>, @JvmField val toDelete: Collection<*>)
