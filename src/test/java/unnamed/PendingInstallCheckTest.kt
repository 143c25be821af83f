package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The resume check drops only the runs of its snapshot that still wait for confirmation: one the
 * installer moved on, and one that began waiting after the resume, stay.
 */
@RunWith(RobolectricTestRunner::class)
class PendingInstallCheckTest {
    @Test
    fun dismissedConfirmationsLeaveTheTrackerOthersStay() {
        val container = (RuntimeEnvironment.getApplication() as LspStoreApp).getContainer()
        fun run(id: String, stage: InstallStatus) = ModuleInstallRun(null, id, stage, 0L, 0L, emptyList<Any>())
        container.installTracker.runs.value = mapOf(
            "dismissed" to run("dismissed", InstallStatus.PENDING_CONFIRMATION),
            "moved" to run("moved", InstallStatus.INSTALLING),
            "later" to run("later", InstallStatus.PENDING_CONFIRMATION)
        )
        val check = PendingInstallCheck(container, setOf("dismissed", "moved"), null, 3)
        runBlocking { check.invoke(this as CoroutineScope) }
        assertEquals(setOf("moved", "later"), (container.installTracker.runs.value as Map<*, *>).keys)
    }
}
