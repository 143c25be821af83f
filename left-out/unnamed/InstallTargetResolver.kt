/*
 * Runs requests one at a time: each caller takes the mutex, publishes its request with its
 * continuation in Compose state, and suspends until something else resumes it.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 一次只处理一个请求，并公开当前等待结果的请求。
 */
class InstallTargetResolver {
    val queue = Mutex()
    val activeRequest = mutableStateOf<ActiveRequest?>(null)

    suspend fun resolve(text: String, mode: UiMode = UiMode.Short): Any? =
        runExclusive(QueuedRequest(text, mode))

    suspend fun runExclusive(request: QueuedRequest): Any =
        queue.withLock {
            try {
                suspendCancellableCoroutine { cont ->
                    activeRequest.value = ActiveRequest(request, cont)
                }
            } finally {
                // Clears the published request on resume, failure or cancellation, before the lock
                // is released.
                activeRequest.value = null
            }
        }
}
