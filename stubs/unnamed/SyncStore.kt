package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for the store CoroutineTask kind 16 syncs through its dao. */
class SyncStore(@JvmField val dao: Dao) {
    /** mark marks an id (with a flag), delete deletes one; both with the caller's continuation. */
    interface Dao {
        fun mark(id: String, flag: Boolean, continuation: Continuation<*>): Any?

        fun delete(id: String, continuation: Continuation<*>): Any?
    }
}
