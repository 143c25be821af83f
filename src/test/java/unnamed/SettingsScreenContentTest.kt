/*
 * Composes SettingsScreenContent directly, with a real SettingsViewModel on the app container and
 * one recording SettingHolder passed for several callback parameters, then works its controls. The
 * Wi-Fi switch and the interval chip change the view model's state. The theme and retention
 * choices are checked through a second view model, which can only see them once they are stored.
 * The backup button is checked only by the request it records.
 */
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

/** The settings screen composes its sections, and its controls change the stored settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenContentTest {
    @Test
    fun switchesAndChoicesChangeTheSettings() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val vm = SettingsViewModel(app.getContainer())
        val launched = ArrayList<Any?>()
        // Every slot given request feeds the same list, so the final single() also checks that
        // only the backup click asked for anything.
        val request = SettingHolder { launched.add(it); Unit }
        val uiState = StateHolder2(vm.uiState.value)
        val screen = SettingsScreenContent(ScrollState(), vm, StateHolder2(NavigationMode.SYSTEM), StateHolder2(false), request, uiState, app,
            request, StateHolder2(false), StateHolder2(false), StateHolder2(false), request, request, { Unit }, { Unit })
        val composition = Composition()
        composition.setContent(ComposableBlock(1, true, ComposableFunction2 { c, _ ->
            Coroutines2.provide(arrayOf(AndroidLocals.LocalContext.provides(app)),
                ComposableFunction2 { inner, _ -> screen.invoke(ContentScope(0f, 0f, 0f, 0f), inner, 0) }, c as ComposeScope, 0)
            Unit
        }))
        val root = composition.root

        assertTrue(root.findByText("Wi-Fi only").performToggle())
        assertTrue(root.findByText("6 h").performClick())
        val deadline = System.currentTimeMillis() + 60000L
        // The view model saves asynchronously, so the loop pumps the main looper until both values
        // land or 60 s pass; the asserts after it then report which one did not.
        while (!(vm.uiState.value.wifiOnly && vm.uiState.value.checkIntervalHours == 6) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(vm.uiState.value.wifiOnly)
        assertEquals(6, vm.uiState.value.checkIntervalHours)
        // The first commit's pickers: the theme and the retention are stored and read back by a new view model.
        assertTrue(root.findByText("Dark").performClick())
        // 14 days reads back as downloadRetentionWeeks 2, so the choice is kept in whole weeks: 14
        // / 7 = 2.
        assertTrue(root.findByText("14 days").performClick())
        // A new instance has none of vm's in-memory state, so the values it reaches must come from
        // the container's stored settings.
        val again = SettingsViewModel(app.getContainer())
        val until = System.currentTimeMillis() + 60000L
        while (!(again.uiState.value.themeMode == NavigationMode.DARK && again.uiState.value.downloadRetentionWeeks == 2) &&
            System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(NavigationMode.DARK, again.uiState.value.themeMode)
        assertEquals(2, again.uiState.value.downloadRetentionWeeks)
        // The backup button asks for a new file under the suggested name.
        assertTrue(root.findByText("Back up library").performClick())
        // The recorded argument is the suggested file name, checked only for its .json ending.
        assertTrue((launched.single() as String).endsWith(".json"))
    }
}
