/*
 * Polls a condition for up to 60 s, idling the main looper every 10 ms so posted work can run, and
 * returns the condition's final value so callers can assert on it.
 */
package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done holds or 60 s pass; whether done holds. */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return done()
}
