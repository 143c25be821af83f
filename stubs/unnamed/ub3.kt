// Invented name for kotlinx.coroutines' Mutex: a() locks (suspending until free), e() unlocks.
package unnamed

import kotlinx.coroutines.sync.Mutex

class ub3(
    @JvmField val mutex: Mutex = Mutex()
) {
    suspend fun a() = mutex.lock(null)

    fun e() = mutex.unlock(null)
}
