package unnamed

import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The debug screen's view model fills its state through DebugInfoCollector when made. */
@RunWith(RobolectricTestRunner::class)
class UpdateStateViewModelTest {
    @Test
    fun collectorFillsTheDiagnostics() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        SettingsViewModel.downloadDir(app).apply { mkdirs() }.resolve("a.apk").writeBytes(ByteArray(100))
        val viewModel = UpdateStateViewModel(app.getContainer())
        val deadline = System.currentTimeMillis() + 60000L
        while (viewModel.stateFlow.value.version.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = viewModel.stateFlow.value
        assertTrue(state.version.isNotEmpty())
        assertTrue(state.systemInfo.startsWith("Android "))
        assertEquals(100L, state.storageUsed)
        assertEquals("OFF", state.translationState)
        assertEquals(TranslationProvider.GOOGLE.name, state.connectionMode)
    }
}
