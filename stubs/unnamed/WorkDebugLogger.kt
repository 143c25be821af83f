package unnamed

import android.util.Log

/** Stand-in for androidx.work's Logger: get() is the logger in use, debug(tag, message) logs at debug level. */
class WorkDebugLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = WorkDebugLogger()

        @JvmStatic
        fun get(): WorkDebugLogger = logger
    }
}
