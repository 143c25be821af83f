/*
 * Drives the container's download runner against a StubServer that serves files from a temp
 * directory. The server's URL goes into the system property named by StubRedirect.PROPERTY, and
 * asset URLs are then answered from the files under root at their host and path. Before each
 * download, the test adds a run to the install tracker. It then polls until that run's log, or the
 * runner's messages, reach the expected point.
 */
package unnamed

import android.content.Intent
import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An install run downloads its asset from the stub server and hands it to the package installer (root only when set), which it then waits for. */
@RunWith(RobolectricTestRunner::class)
class DownloadTaskRunnerTest {
    /**
     * Field initializers run once per test instance, so every test gets its own directory and its
     * own server.
     */
    private val root = Files.createTempDirectory("apks")
    private val stub = StubServer(root, 0).start().also { System.setProperty(StubRedirect.PROPERTY, it.url()) }
    private val app = RuntimeEnvironment.getApplication() as LspStoreApp
    private val runner = app.container.downloadRunner
    private val tracker = app.container.installTracker

    /**
     * Clearing the property means later tests are not redirected to this stopped server.
     */
    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    private fun start(taskId: String, file: String) {
        val asset = ReleaseAsset(file, "https://github.com/o/m/releases/download/v2/$file", null, 0L, null, 0L)
        val target = ResolvedInstallTarget("v2", ModuleVersion(2L, "2", "v2"), null, asset, null, false, "com.example.m", 2L, "2")
        // The run is added by copying the current map with one more entry, so any runs already
        // there are kept.
        tracker.runs.value = tracker.state.value + (taskId to ModuleInstallRun(null, taskId, 4))
        runner.startDownload(ResolvedInstallRequest(target, taskId))
    }

    /**
     * The result of idleUntil is asserted, so a condition that never holds fails the test.
     */
    private fun waitUntil(done: () -> Boolean) = assertTrue(idleUntil(done))

    @Test
    fun downloadedAssetWaitsForConfirmationAndAMissingOneEndsTheRun() {
        registerPackageInstaller()
        Files.createDirectories(root.resolve("github.com/o/m/releases/download/v2"))
        Files.write(root.resolve("github.com/o/m/releases/download/v2/m.apk"), byteArrayOf(0x50, 0x4B, 3, 4))
        start("t1", "m.apk")
        waitUntil { tracker.state.value["t1"]?.logs?.lastOrNull() == "Waiting for installation confirmation" }
        assertEquals(InstallStatus.INSTALLING, tracker.state.value["t1"]!!.stage)
        // Four bytes were served, so four bytes are counted as downloaded.
        assertEquals(4L, tracker.state.value["t1"]!!.downloaded)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        assertEquals("t1", app.container.trackedModules.modules.value["com.example.m"]!!.id)
        // "Install with root" is off unless set, so the APK went to the package installer; set, root is chosen.
        assertFalse(runner.installer.useRoot())
        SettingsViewModel(app.container).setRootInstall(true)
        assertTrue(runner.installer.useRoot())

        val messages = CopyOnWriteArrayList<Any?>()
        val collector = CoroutineScope(Dispatchers.IO).launch { runner.state.collect { messages.add(it) } }
        // Waits for the collector to subscribe, so the 404 message from the next run is not
        // missed.
        waitUntil { runner.downloader.subscriptionCount.value > 0 }
        start("t2", "gone.apk")
        // gone.apk was never written, so the server answers 404 and the run is dropped from the
        // tracker.
        waitUntil { "HTTP 404" in messages }
        assertTrue("t2" !in tracker.state.value)
        collector.cancel()
        // The downloaded APK's export ends here, not in a later test.
        waitUntil { (app.container.apkDownloader.fileJobs as Map<*, *>).isEmpty() }
    }
}
