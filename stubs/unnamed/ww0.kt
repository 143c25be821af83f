// Stand-in: Compose's Snapshot: E is the current one of this thread, R makes one current and gives the one before, X puts the one before back; e is its read observer.
package unnamed

open class ww0(@JvmField val readObserver: Any?) {
    fun e(): Any? = readObserver

    companion object {
        /** kotlinx.coroutines' CoroutineContext.job (merged under this name): the context's Job. */
        @JvmStatic
        fun F(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job = context[kotlinx.coroutines.Job]!!

        private val current = ThreadLocal<ww0?>()

        @JvmStatic
        fun E(): ww0? = current.get()

        @JvmStatic
        fun R(snapshot: ww0?): ww0? {
            val previous = current.get()
            current.set(snapshot)
            return previous
        }

        @JvmStatic
        fun X(snapshot: ww0?, previous: ww0?, observer: Any?) {
            current.set(previous)
        }
    }
}
