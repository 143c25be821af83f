/*
 * Composes the route ScreenRoute builds with flag 6, with the app and its container provided as
 * locals, and pumps until the retry label appears. With no reachable server the load fails, and
 * the screen then holds exactly three texts: the skipped title first, the retry label last and one
 * text between, with no clear-all control.
 */
package unnamed

import android.os.Looper
import io.github.quatetix.lspstore.LspStoreApp
import io.github.quatetix.lspstore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The skipped-updates screen as ProgressContent draws it. */
@RunWith(RobolectricTestRunner::class)
class SkippedScreenTest {
    @Test
    fun aFailedIndexLoadShowsItsErrorWithARetryAndNoClearAll() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val composition = Composition()
        composition.setContent(ComposableBlock(1, true, ComposableFunction2 { c, _ ->
            Coroutines2.provide(arrayOf(AndroidLocals.LocalContext.provides(app), Locals.LocalModuleSync.provides(app.getContainer())),
                ComposableFunction2 { inner, _ -> ScreenRoute(NavController(), 6.toByte()).invoke(null, null, inner, 0); Unit }, c as ComposeScope, 0)
            Unit
        }))
        val retry = app.getString(R.string.retry)
        val deadline = System.currentTimeMillis() + 60000L
        // The retry label is the sign that the load has given up; each pass idles, recomposes and
        // sleeps, for at most 60 s.
        while (!composition.root.texts().contains(retry) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            composition.recompose()
            Thread.sleep(10)
        }
        // No index server here: the header, the load's error and the retry; nothing to clear.
        val texts = composition.root.texts()
        // texts is the assertion message, so a failure prints the whole list.
        assertEquals(texts.toString(), listOf(app.getString(R.string.skipped_title), retry), listOf(texts.first(), texts.last()))
        // Three texts leave room for a single line between title and retry, and none for a
        // clear-all button.
        assertEquals(3, texts.size)
        // The retry control must accept a click; what it reloads is not checked.
        assertTrue(composition.root.findByText(retry).performClick())
    }
}
