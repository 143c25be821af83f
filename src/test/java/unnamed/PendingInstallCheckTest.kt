/*
 * Sets up two tracked installs and runs PendingInstallCheck once for both task ids. Robolectric
 * reports the first install's package at the tracked version code, while no package exists for the
 * second. The check confirms the first, removing it from the tracked modules and from the
 * tracker's runs, and leaves the second pending in both.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On resume, an install whose package is now installed at its version is confirmed and its run ends. */
@RunWith(RobolectricTestRunner::class)
class PendingInstallCheckTest {
    private val app = RuntimeEnvironment.getApplication() as LspStoreApp
    private val container = app.container

    /**
     * Tracks the install and adds a run for its task id on top of the runs already in the
     * tracker's state, so an earlier call's run is kept.
     */
    private fun pending(taskId: String, packageName: String, versionCode: Long) {
        container.trackedModules.track(
            PendingInstall(taskId, packageName, null, null, versionCode, "$versionCode", System.currentTimeMillis(), null))
        container.installTracker.runs.value = container.installTracker.state.value + (taskId to ModuleInstallRun(null, taskId, 0))
    }

    @Test
    fun installedPackageIsConfirmedAndOneNotYetInstalledStaysPending() {
        // Version code 2 matches what t1 tracks, which is the condition for confirming it;
        // com.example.other is never installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.m"
            longVersionCode = 2L
            versionName = "2"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.m" }
        })
        pending("t1", "com.example.m", 2L)
        pending("t2", "com.example.other", 5L)

        runBlocking { PendingInstallCheck(container, setOf("t1", "t2"), null, 3).invoke(this) }

        assertFalse("com.example.m" in container.trackedModules.modules.value)
        assertFalse("t1" in container.installTracker.state.value)
        assertEquals("t2", container.trackedModules.modules.value["com.example.other"]!!.id)
        assertTrue("t2" in container.installTracker.state.value)
    }
}
