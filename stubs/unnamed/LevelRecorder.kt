// Stand-in: the state of ConnectivityHolder kind 1: its three collaborators.
package unnamed

class LevelRecorder(@JvmField val d: d64, @JvmField val b: b64, @JvmField val r: r70) {
    /** The count source CoroutineTask kind 0 reads (an CountSource). */
    @JvmField
    var h: Any? = null

    /** The lock kind 0 writes under (an MutexLock). */
    @JvmField
    val i: Any = MutexLock()

    /** The level records written, the last one last. */
    @JvmField
    val records = ArrayList<LevelRecord>()

    /** Writes a level record (with the caller's continuation; it does not suspend). */
    fun i(record: LevelRecord, continuation: kotlin.coroutines.Continuation<*>): Any? {
        synchronized(records) { records.add(record) }
        return Unit
    }
}
