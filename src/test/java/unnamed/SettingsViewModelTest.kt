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

/** A setting changed through the view model is stored and read back by a new instance. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    @Test
    fun settingsPersistAcrossInstances() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val first = SettingsViewModel(app.getContainer())
        first.setThemeMode(ThemeMode.DARK)
        first.setAmoled(true)
        first.setWifiOnly(true)
        first.setDownloadRetentionWeeks(8)
        first.setCheckIntervalHours(24)
        first.updateTranslation { TranslatorConfig(TranslationProvider.DEEPL, it.microsoftApiKey, it.microsoftRegion, "k1", it.libreTranslateUrl, it.libreTranslateApiKey) }
        // The live state follows each change.
        assertTrue(first.uiState.value.wifiOnly)
        first.clear()

        val second = SettingsViewModel(app.getContainer()).uiState.value
        // Read again from the settings file, as a new process would.
        val stored = SettingsViewModel.read(Settings(app).flow.state.value)
        for (state in listOf(second, stored)) {
            assertEquals(ThemeMode.DARK, state.themeMode)
            assertTrue(state.amoled && state.wifiOnly)
            assertEquals(8, state.downloadRetentionWeeks)
            assertEquals(24, state.checkIntervalHours)
            assertEquals(TranslationProvider.DEEPL, state.translation.provider)
            assertEquals("k1", state.translation.deeplApiKey)
        }
        // The translation service reads the stored translator settings.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("k1", app.getContainer().facade.flushFlow.value.deeplApiKey)
    }
}
