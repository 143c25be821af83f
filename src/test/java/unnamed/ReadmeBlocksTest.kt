package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The README job (DownloadCoroutine label 1): HTML parse rules and the cached parse. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReadmeBlocksTest {
    private fun texts(html: String) = ScreenRoute.readmeBlocks(html, "").map { ScreenRoute.blockText(it as ListEntry) }

    @Test
    fun unclosedItemsCloseEachOtherAndCommentsAreSkipped() {
        assertEquals(listOf("• One", "• Two", "After"), texts("<ul><li>One<li>Two</ul><!-- <p>hidden</p> --><p>After</p>"))
    }

    @Test
    fun theSameMarkupReusesItsParse() {
        val html = "<p>Same</p>"
        texts(html)
        val parsed = (ScreenRoute.README_CACHE.entry as KeyValue<*, *>).second
        texts(html)
        assertSame(parsed, (ScreenRoute.README_CACHE.entry as KeyValue<*, *>).second)
    }
}
