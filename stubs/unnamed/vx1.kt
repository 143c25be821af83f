package unnamed

import android.util.Log

/** Stand-in for androidx.work's Logger: d() is the logger in use, a(tag, message) logs at debug level. */
class vx1 {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = vx1()

        @JvmStatic
        fun d(): vx1 = logger
    }
}
