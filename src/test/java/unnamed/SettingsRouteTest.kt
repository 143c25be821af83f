/*
 * Backs up and restores the library by clicking through Screens.settingsScreen, composed with the
 * app as context and its container as the module-sync local. The container's pageStore is both the
 * input and the check: a page saved before the backup must be the only one left after a replacing
 * restore. Clicks only post work, so waitUntil pumps until each confirmation text appears.
 */
package unnamed

import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the settings route a user backs the library up to a picked file and restores it, replacing. */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    /**
     * Each pass idles the main looper, recomposes so new state reaches the tree, and sleeps; after
     * 60 s it returns silently, leaving the failure to the next click or assertion.
     */
    private fun waitUntil(composition: Composition, done: (LayoutNode) -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000L
        while (!done(composition.root) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            composition.recompose()
            Thread.sleep(10)
        }
    }

    @Test
    fun backupAndRestoreThroughThePickers() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val container = app.getContainer()
        val composition = Composition()
        composition.setContent(ComposableBlock(1, true, ComposableFunction2 { c, _ ->
            Coroutines2.provide(arrayOf(AndroidLocals.LocalContext.provides(app), Locals.LocalModuleSync.provides(container)),
                ComposableFunction2 { inner, _ -> Screens.settingsScreen({ Unit }, { Unit }, 0, inner as ComposeScope, 0); Unit },
                c as ComposeScope, 0)
            Unit
        }))
        runBlocking { container.pageStore.savePage("com.a") }
        assertTrue(composition.root.findByText("Back up library").performClick())
        waitUntil(composition) { it.findByText("Library backed up") != null }
        // com.b is saved after the backup, so a restore that merged would keep it; the expected
        // [com.a] shows the library was replaced.
        runBlocking { container.pageStore.savePage("com.b") }

        assertTrue(composition.root.findByText("Restore library").performClick())
        waitUntil(composition) { it.findByText("Replace my library") != null }
        assertTrue(composition.root.findByText("Replace my library").performClick())
        waitUntil(composition) { it.findByText("Library restored") != null }
        assertEquals(listOf("com.a"), runBlocking { container.pageStore.fetchSnapshot().savedIds })
    }
}
