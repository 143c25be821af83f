/*
 * Its single shared queue lets any thread add or take installs without locking.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

/** Installs waiting for their turn, oldest first. */
class InstallQueue {
    @JvmField
    val queue = ConcurrentLinkedQueue<PendingInstall>()
}
