// Stand-in: the emoji support loader (EmojiCompat): its lock, waiting callbacks, load state (state: 0 loading, 1 loaded, 2 failed) and main-thread handler.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantReadWriteLock

class EmojiCompat {
    @JvmField
    val lock: Any = ReentrantReadWriteLock()

    @JvmField
    val callbacks: MutableList<EmojiInitCallback> = ArrayList()

    @Volatile
    @JvmField
    var state: Byte = 0

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** The load state. */
    fun loadState(): Int = state.toInt()

    companion object {
        private val instance by lazy { EmojiCompat() }

        // Creates the instance on first use, whereas EmojiCompat.get() throws
        // IllegalStateException before init.
        @JvmStatic
        fun get(): EmojiCompat = instance
    }
}
