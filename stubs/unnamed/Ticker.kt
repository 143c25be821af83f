package unnamed

import kotlinx.coroutines.sync.Semaphore

/** Thin hand-on to kotlinx.coroutines' Semaphore, under the name the app's code uses. */
class Ticker(@JvmField val semaphore: Semaphore) {
    companion object {
        @JvmStatic
        fun create(permits: Int): Ticker = Ticker(Semaphore(permits))
    }
}
