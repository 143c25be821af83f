/*
 * Builds UpdateStateViewModel on the app container, waits with idleUntil until its state has a
 * version, and reads the diagnostics gathered. storageUsed counts bytes in the downloader's APK
 * folder: one 100-byte file gives 100, and once SettingsViewModel.clearDownloadedApks has deleted
 * it a new view model reports 0. With default settings translation reads OFF and the connection
 * mode is the GOOGLE provider's name.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The debug screen's view model fills its state through DebugInfoCollector when made; its download size follows "Clear downloaded APKs". */
@RunWith(RobolectricTestRunner::class)
class UpdateStateViewModelTest {
    private fun diagnostics(app: LspStoreApp): DiagnosticsState {
        val viewModel = UpdateStateViewModel(app.getContainer())
        // A non-empty version marks the collection as done; a 60 s timeout fails here.
        assertTrue(idleUntil { viewModel.stateFlow.value.version.isNotEmpty() })
        return viewModel.stateFlow.value
    }

    @Test
    fun collectorFillsTheDiagnostics() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        // A downloaded APK, where the downloader keeps it.
        val apk = app.container.apkDownloader.getApkDir().apply { mkdirs() }.resolve("a.apk").apply { writeBytes(ByteArray(100)) }
        val state = diagnostics(app)
        assertTrue(state.systemInfo.startsWith("Android "))
        assertEquals(100L, state.storageUsed)
        assertEquals("OFF", state.translationState)
        assertEquals(TranslationProvider.GOOGLE.name, state.connectionMode)

        SettingsViewModel(app.container).clearDownloadedApks()
        assertTrue(idleUntil { !apk.exists() })
        // diagnostics builds a new view model, so this reading is taken after the deletion.
        assertEquals(0L, diagnostics(app).storageUsed)
    }
}
