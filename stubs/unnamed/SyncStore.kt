package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for the store CoroutineTask kind 16 syncs through its dao (d). */
class SyncStore(@JvmField val d: Dao) {
    /** y marks an id (with a flag), D deletes one; both with the caller's continuation. */
    interface Dao {
        fun y(id: String, flag: Boolean, continuation: Continuation<*>): Any?

        fun D(id: String, continuation: Continuation<*>): Any?
    }
}
