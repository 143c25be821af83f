/*
 * Puts one running download into the app's download registry and a matching job into the
 * downloader's active jobs, then starts DownloadService and reads the notification it posts. It
 * then sends the saved intent of the notification's action back to the service as a new start
 * command. Finally it checks that the job is cancelled, the published state is empty and the
 * service has stopped itself.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import io.github.quatetix.lspstore.data.install.DownloadService
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The download service's notification sums the unfinished downloads; its action cancels them. */
@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    @Test
    fun notificationShowsProgressAndCancelAllCancels() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val downloader = app.container.apkDownloader
        val registry = downloader.registry as DownloadRegistry
        val job = Job()
        // The job is stored under the same key, k1, as the registry entry below.
        @Suppress("UNCHECKED_CAST")
        (downloader.activeJobs as ConcurrentHashMap<String, Job>)["k1"] = job
        // The sequence bump, the insert and the publish all happen as one step, while the
        // registry's monitor is held.
        synchronized(registry) {
            val handle = DownloadHandle("k1", ++registry.sequence)
            val entry = RegistryEntry(handle, DownloadState("k1", 1024L, 2048L, TaskStatus.RUNNING, File("x"), null), 0L)
            registry.entries["k1"] = entry
            registry.publish(entry)
        }
        val service = Robolectric.buildService(DownloadService::class.java).create().startCommand(0, 1).get()
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        // 1024 of 2048 bytes shows as 1.0 KB of 2.0 KB, so sizes are shown in units of 1024 with
        // one decimal place.
        assertEquals("1.0 KB of 2.0 KB", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(1024, shown.extras.getInt(Notification.EXTRA_PROGRESS))
        assertEquals(2048, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        assertEquals("Cancel all", shown.actions.single().title.toString())

        val cancel = shadowOf(shown.actions.single().actionIntent).savedIntent
        // The saved intent is the one the action's PendingIntent carries. Delivering it with start
        // id 2 runs the cancel path.
        service.onStartCommand(Intent(cancel), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCancelled)
        assertTrue(((downloader.stateFlow as Flow).store.value as Map<*, *>).isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
