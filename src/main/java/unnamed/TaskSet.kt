/*
 * Holds a concurrent map from package name to its running coroutine Job, usable from any thread.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/** The running package tasks of StoreManager, by package name. */
class TaskSet {
    @JvmField
    val jobs = ConcurrentHashMap<String, Job>()
}
