package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Invented name for kotlinx.coroutines' SupervisorJob(): children fail without cancelling it. */
object Jobs {
    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()
}
