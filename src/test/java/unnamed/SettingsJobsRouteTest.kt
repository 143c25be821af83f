/*
 * Builds the app's navigation graph at a given route in a test composition, providing the
 * application context and the container. A server set up per test serves one module detail file
 * through the redirect property. Tests click through the graph and poll until the expected text
 * appears, so each step waits on asynchronous loads instead of fixed delays.
 */
package unnamed

import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's graph: a module's translate action, and the settings tab's debug info entry. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsRouteTest {
    private lateinit var stub: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as LspStoreApp

    @Before
    fun setUp() {
        val root = Files.createTempDirectory("stub")
        val detail = root.resolve("modules.lsposed.org/module/com.a.mod.json")
        Files.createDirectories(detail.parent)
        // Its summary text is what the translate test waits for to know the detail screen has
        // loaded.
        Files.writeString(detail, """{"name":"com.a.mod","description":"Status bar","summary":"Hide the status bar","releases":[]}""")
        stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    /** The graph as the app builds it at route, its tab wrapper showing the tab's screen alone. */
    private fun open(route: String): Composition {
        val nav = NavController()
        val tab = ComposableContent3 { _, screen, c, _ -> (screen as ComposableBlock).invoke(c, 0); Unit }
        val composition = Composition()
        composition.setContent(ComposableBlock(1, true, ComposableFunction2 { c, _ ->
            Coroutines2.provide(arrayOf(AndroidLocals.LocalContext.provides(app), Locals.LocalModuleSync.provides(app.getContainer())),
                ComposableFunction2 { inner, _ ->
                    NavComposables.navHost(nav, route, null, RouteActionHandler(tab, nav, route, 0, 4.toByte()), inner as ComposeScope, 0); Unit
                }, c as ComposeScope, 0)
            Unit
        }))
        return composition
    }

    private fun waitFor(composition: Composition, text: String) {
        val deadline = System.currentTimeMillis() + 60000L
        // Each turn runs posted main-thread work, recomposes so state changes reach the tree, and
        // sleeps briefly; after a minute the assert fails and prints every text on screen.
        while (!composition.root.texts().contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            composition.recompose()
            Thread.sleep(10)
        }
        assertTrue(composition.root.texts().toString(), composition.root.texts().contains(text))
    }

    @Test
    fun theDetailsTranslateActionShowsAFailedTranslationsMessage() {
        // Configures a translation provider with every credential empty, so the translate click
        // reports that no provider is configured.
        runBlocking { app.getContainer().facade.refresh(TranslatorConfig(TranslationProvider.DEEPL, "", "", "", "", "")) }
        val composition = open("module/com.a.mod")
        waitFor(composition, "Hide the status bar")
        assertTrue(composition.root.findByText("Translate").performClick())
        waitFor(composition, "Translation provider is not configured")
    }

    @Test
    fun settingsDebugEntryShowsDiagnosticsAndRunsTheTests() {
        val composition = open("settings")
        waitFor(composition, "Debug info")
        assertTrue(composition.root.findByText("Debug info").performClick())
        waitFor(composition, "App version")
        assertTrue(composition.root.findByText("Run all tests").performClick())
        // The debug screen's test run includes a translation check, and its PASS line appears only
        // once that check finishes.
        waitFor(composition, "PASS Translation: [en] HELLO")
    }
}
