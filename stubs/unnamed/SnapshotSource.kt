// Stand-in for androidx.datastore's DataStoreImpl as its one-time initialisation reads it: load
// reads the stored data, runner runs a task under the store's lock, state is the in-memory cache.
package unnamed

abstract class SnapshotSource {
    @JvmField
    val state = Cache()

    abstract suspend fun load(force: Boolean): Any?

    abstract fun runner(): Runner

    class Cache {
        @Volatile
        @JvmField
        var value: SourceSnapshot? = null

        fun update(snapshot: SourceSnapshot) {
            value = snapshot
        }
    }

    interface Runner {
        suspend fun run(task: ReloadTask): Any?
    }
}
