// Stand-in: Compose's Snapshot: current() is the current one of this thread, makeCurrent makes one current and gives the one before, restoreCurrent puts the one before back; e is its read observer.
package unnamed

open class ThreadSnapshot(@JvmField val readObserver: Any?) {
    fun e(): Any? = readObserver

    companion object {
        /** kotlinx.coroutines' CoroutineContext.job (merged under this name): the context's Job. */
        @JvmStatic
        fun contextJob(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job = context[kotlinx.coroutines.Job]!!

        private val current = ThreadLocal<ThreadSnapshot?>()

        /**
         * Gives null when this thread has none; Compose's Snapshot.current falls back to the
         * global snapshot instead.
         */
        @JvmStatic
        fun current(): ThreadSnapshot? = current.get()

        @JvmStatic
        fun makeCurrent(snapshot: ThreadSnapshot?): ThreadSnapshot? {
            val previous = current.get()
            current.set(snapshot)
            return previous
        }

        @JvmStatic
        fun restoreCurrent(snapshot: ThreadSnapshot?, previous: ThreadSnapshot?, observer: Any?) {
            current.set(previous)
        }
    }
}
