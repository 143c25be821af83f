// Stand-in: the emoji support loader (EmojiCompat): its lock (a), waiting callbacks (b), load state (c_2: 0 loading, 1 loaded, 2 failed) and main-thread handler (d).
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantReadWriteLock

class hm0 {
    @JvmField
    val a: Any = ReentrantReadWriteLock()

    @JvmField
    val b: MutableList<EmojiInitCallback> = ArrayList()

    @Volatile
    @JvmField
    var c_2: Byte = 0

    @JvmField
    val d: Handler = Handler(Looper.getMainLooper())

    /** The load state. */
    fun c(): Int = c_2.toInt()

    companion object {
        private val instance by lazy { hm0() }

        @JvmStatic
        fun a(): hm0 = instance
    }
}
