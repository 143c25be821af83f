// Stand-in: EmojiCompat's callback dispatch: runs each callback with the load state (1 loaded).
package unnamed

class EmojiListenerDispatcher(@JvmField val callbacks: List<EmojiInitCallback>, @JvmField val state: Byte, @JvmField val error: Any?) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            callback.finish(state.toInt() == 1)
        }
    }
}
