/*
 * Runs the real application class under Robolectric against a stub server holding a two-module
 * backup index, then waits for the app scope's start-up jobs to finish. setUp writes the index
 * file, starts the stub and sets its URL under StubRedirect.PROPERTY, and tearDown undoes both.
 * The single test checks several results: the loaded index order, the cached index file, the
 * installed-module list, the cleared tracked install and two one-time preference flags.
 */
package io.github.quatetix.lspstore

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PendingInstall
import unnamed.StubRedirect
import unnamed.StubServer

/** LspStoreApp starts, its start-up tasks end, and the container loads the index from the stub. */
@RunWith(RobolectricTestRunner::class)
class LspStoreAppTest {
    private lateinit var root: Path
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        root = Files.createTempDirectory("stub")
        // The file sits under a host-named directory of root, and the test later expects this
        // backup index to be the one that loads.
        val index = root.resolve("backup.modules.lsposed.org/modules.json")
        Files.createDirectories(index.parent)
        // Modules are written b then a, but the assertion expects a then b, so the loaded list is
        // ordered by name, not by file order.
        Files.writeString(index, """{"generatedAt":"2024-01-01T00:00:00Z","modules":[
            {"name":"com.example.b","description":"Beta"},{"name":"com.example.a","description":"Alpha"}]}""")
        stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    @Test
    fun startUpTasksEndAndTheIndexLoadsFromTheStub() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val container = app.getContainer()
        val repo = container.indexRepo
        // An Xposed module installed at version 7, and a tracked install of that version.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.a"
            versionName = "1.0"
            longVersionCode = 7L
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.a"
                metaData = Bundle().apply { putBoolean("xposedmodule", true) }
            }
        })
        // Uses the same version code, 7, as the installed package, which is why this tracked entry
        // is expected gone at the end.
        container.trackedModules.track(PendingInstall("1", "com.example.a", null, null, 7L, "1.0", System.currentTimeMillis(), null))
        // The app scope's Job, whose children are the start-up coroutines the loop waits on.
        val tasks = app.scope.coroutineContext[Job]!!
        val deadline = System.currentTimeMillis() + 60000L
        // Loops until no child job is active and the index list is set, or until 60 s pass. Idling
        // the main looper runs main-thread tasks, so jobs dispatched there can progress.
        while ((tasks.children.any { it.isActive } || repo.cacheState.indexList == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails here if the deadline ran out with jobs still running.
        assertTrue(tasks.children.none { it.isActive })
        // The official source has no paged list here, so the backup's full index was read.
        assertEquals(listOf("com.example.a", "com.example.b"), repo.cacheState.indexList!!.map { it.id })
        assertTrue(repo.indexFile.exists())
        // The installed module is listed, and its tracked install is done with.
        assertEquals(listOf("com.example.a"), container.installed.value.map { it.name })
        assertTrue(container.trackedModules.modules.value.isEmpty())
        // Start-up work sets both flags, so finding them true shows those one-time steps ran.
        val flags = app.getSharedPreferences("variant_state", Context.MODE_PRIVATE)
        assertTrue(flags.getBoolean("variant_seed_done", false))
        assertTrue(flags.getBoolean("not_applicable_verdict_cleanup_done", false))
    }
}
