/*
 * Renders one block of each kind through ItemRenderers.renderItem in a single composition and
 * compares all drawn texts in order. The heading, paragraph, numbered item, code and table draw
 * text: the paragraph with its markup stripped and entity decoded, and the numbered item its
 * number before its text. The badge group and the section header add no text.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** README blocks as the detail draws them, one ItemRenderers.renderItem each. */
@RunWith(RobolectricTestRunner::class)
class ReadmeBlocksTest {
    @Test
    fun eachBlockKindDrawsItsTextAndBadgesAndFoldedSectionsDrawNothing() {
        fun inline(text: String) = InlineContent(text, null)
        val blocks = listOf(
            HeadingEntry(2, inline("Usage"), "h"),
            TextEntry(inline("Read <b>this</b> &amp; that"), "p"),
            NumberedItem(3, inline("Step"), "n", 0),
            CodeEntry("val x = 1", "c"),
            TableEntry(TableRow(listOf(inline("A"), inline("B")), true), listOf(TableRow(listOf(inline("1"), inline("2")), false)), "t"),
            BadgeGroup(listOf("https://img.shields.io/x.svg"), "b"),
            SectionHeader("More", "s", ArrayList<Any>()))
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val composition = Composition()
        composition.setContent(ComposableBlock(1, true, ComposableFunction2 { c, _ ->
            Coroutines2.provide(AndroidLocals.LocalContext.provides(app), ComposableFunction2 { inner, _ ->
                for (block in blocks) ItemRenderers.renderItem(block as ListEntry, null, inner as ComposeScope, 0)
                Unit
            }, c as ComposeScope, 0)
            Unit
        }))
        // Table texts come header row first, then the body row, each cell left to right.
        assertEquals(listOf("Usage", "Read this & that", "3.", "Step", "val x = 1", "A", "B", "1", "2"), composition.root.texts())
    }
}
