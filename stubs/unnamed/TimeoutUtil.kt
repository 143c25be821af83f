package unnamed

import java.util.concurrent.TimeUnit

/** Invented name for OkHttp's timeout check: a duration in unit as whole milliseconds, as an Int. */
object TimeoutUtil {
    @JvmStatic
    fun toMillis(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large" }
        require(millis != 0L || duration <= 0L) { "timeout too small" }
        return millis.toInt()
    }
}
