/*
 * Builds an InstallOwner from the app container's real tracker, index repository, page store and
 * download runner, with a fixed ABI list, a no-op row reset and a fixed message for a missing
 * release. Index JSON and APKs are written under root and served by StubServer, which is reached
 * through the system property named by StubRedirect.PROPERTY. One test follows a run from QUEUED
 * to INSTALLING while collecting the tracker's states. The other requests a version with no
 * release and checks the message and that no run is left.
 */
package unnamed

import android.content.Intent
import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An install request fetches the module's releases from the stub server, picks the device's APK and installs it. */
@RunWith(RobolectricTestRunner::class)
class InstallTargetJobTest {
    private val root = Files.createTempDirectory("stub")
    private val stub = StubServer(root, 0).start().also { System.setProperty(StubRedirect.PROPERTY, it.url()) }
    private val app = RuntimeEnvironment.getApplication() as LspStoreApp
    private val container = app.container
    private val tracker = container.installTracker
    private val host = InstallHost()
    /**
     * The single ABI, arm64-v8a, makes the arm64 APK the choice over the x86_64 one, even though
     * the x86_64 one is listed first.
     */
    private val owner = InstallOwner(
        InstallTaskStore(tracker), ReleaseSource(container.indexRepo), VariantSnapshotSource(container.pageStore),
        AssetResolver(listOf("arm64-v8a")), InstallSubmitter(container.downloadRunner), RowResetter { },
        host, InstallMessages(Supplier { "No release" }, ErrorDescriber { it.message ?: "error" }),
    )

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    /**
     * Writes the bytes at a path that mirrors a URL's host and path, creating the directories
     * first.
     */
    private fun serve(path: String, bytes: ByteArray) {
        val file = root.resolve(path)
        Files.createDirectories(file.parent)
        Files.write(file, bytes)
    }

    /**
     * The size 4 matches the four bytes served for the APK.
     */
    private fun asset(name: String) =
        """{"name":"$name","downloadUrl":"https://github.com/o/m/releases/download/v2/$name","size":4}"""

    /**
     * Reads the module through the repository from the served index, so serve must be called
     * first. The same entry fills both of Node's entry slots.
     */
    private fun request(version: ModuleVersion): Node {
        val entry = runBlocking { container.indexRepo.fetchModule("com.example.m").toDetail().module }
        return Node(version, entry, entry)
    }

    private fun waitUntil(done: () -> Boolean) = assertTrue(idleUntil(done))

    @Test
    fun devicesApkIsDownloadedAndHandedToThePackageInstaller() {
        registerPackageInstaller()
        // The release name 2-2.0 is the same string as the third field of the requested
        // ModuleVersion.
        serve("modules.lsposed.org/module/com.example.m.json", """{"name":"com.example.m","description":"M","releases":[
            {"name":"2-2.0","tagName":"v2","releaseAssets":[${asset("m-x86_64.apk")},${asset("m-arm64-v8a.apk")}]}]}""".toByteArray())
        serve("github.com/o/m/releases/download/v2/m-arm64-v8a.apk", byteArrayOf(0x50, 0x4B, 3, 4))
        val stages = CopyOnWriteArrayList<InstallStatus>()
        // Unconfined starts collecting at once on this thread, so the earliest states are
        // recorded.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { tracker.state.collect { runs -> runs.values.forEach { stages.add(it.stage) } } }

        runBlocking { InstallTargetJob(owner, "com.example.m", request(ModuleVersion(2L, "2.0", "2-2.0"))).invoke(this) }

        // Exactly one run was created, and its key is the task id.
        val taskId = tracker.state.value.keys.single()
        waitUntil { tracker.state.value[taskId]?.logs?.lastOrNull() == "Waiting for installation confirmation" }
        watch.cancel()
        // DOWNLOADING may pass too quickly to be seen.
        assertEquals(listOf(InstallStatus.QUEUED, InstallStatus.PREPARING), stages.distinct().take(2))
        assertEquals(InstallStatus.INSTALLING, stages.last())
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        val pending = container.trackedModules.modules.value[request(ModuleVersion(2L, "2.0", "2-2.0")).app.packageName]!!
        assertEquals(taskId, pending.id)
        assertEquals("m-arm64-v8a.apk", pending.target.asset.name)
    }

    @Test
    fun aVersionWithNoReleaseIsReportedAndItsRunRemoved() {
        // An empty release list leaves nothing to pick for version 3.0.
        serve("modules.lsposed.org/module/com.example.m.json", """{"name":"com.example.m","releases":[]}""".toByteArray())
        runBlocking { InstallTargetJob(owner, "com.example.m", request(ModuleVersion(3L, "3.0", "3-3.0"))).invoke(this) }
        assertEquals("No release", host.stateHolder.state.value.message)
        assertTrue(tracker.state.value.isEmpty())
    }
}
