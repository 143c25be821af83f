package unnamed

import android.app.Notification

/** Stand-in for androidx.work's ForegroundInfo: a notification id, the notification and the service types. */
class ForegroundInfo(@JvmField val id: Int, @JvmField val notification: Notification, @JvmField val types: Int)
