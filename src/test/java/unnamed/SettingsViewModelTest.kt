package unnamed

import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A setting changed through the view model is stored and read back by a new instance. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private fun waitFor(vm: SettingsViewModel, done: (SettingsUiState) -> Boolean): SettingsUiState {
        val deadline = System.currentTimeMillis() + 10000L
        while (!done(vm.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    @Test
    fun settingsPersistAcrossInstances() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val first = SettingsViewModel(app.getContainer())
        waitFor(first) { it.checkIntervalHours == 24 }
        first.setThemeMode(NavigationMode.DARK)
        first.setAmoled(true)
        first.setWifiOnly(true)
        first.setRootInstall(true)
        first.setDownloadRetentionWeeks(2)
        first.setCheckIntervalHours(6)
        first.updateTranslation { TranslatorConfig(TranslationProvider.DEEPL, it.microsoftApiKey, it.microsoftRegion, "k1", it.libreTranslateUrl, it.libreTranslateApiKey) }
        waitFor(first) { it.translation.deeplApiKey == "k1" && it.checkIntervalHours == 6 }
        first.clear()

        // A new instance, as after the activity is recreated, reads what was stored.
        val state = waitFor(SettingsViewModel(app.getContainer())) { it.translation.deeplApiKey == "k1" }
        assertEquals(NavigationMode.DARK, state.themeMode)
        assertTrue(state.amoled && state.wifiOnly && state.rootInstall)
        assertEquals(2, state.downloadRetentionWeeks)
        assertEquals(6, state.checkIntervalHours)
        assertEquals(TranslationProvider.DEEPL, state.translation.provider)
        // The translation service reads the same stored translator settings.
        val config = runBlocking { app.getContainer().facade.flushFlow.first() } as TranslatorConfig
        assertEquals("k1", config.deeplApiKey)
    }
}
