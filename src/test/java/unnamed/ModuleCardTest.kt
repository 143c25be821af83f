/*
 * Composes the card for one entry inside a fresh Composition, with the app as the local context,
 * and returns the texts found in the composed tree in order. The test compares that list for an
 * entry with every optional field set and for one with no author, a blank description and no
 * update time.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The module list card (ComposeDetailsLambda kind 0) as the home list draws each module. */
@RunWith(RobolectricTestRunner::class)
class ModuleCardTest {
    private fun card(entry: PackageEntry): List<String> {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val composition = Composition()
        composition.setContent(ComposableBlock(1, true, ComposableFunction2 { c, _ ->
            Coroutines2.provide(AndroidLocals.LocalContext.provides(app), ComposeDetailsLambda(entry, false, false), c as ComposeScope, 0)
            Unit
        }))
        return composition.root.texts()
    }

    private fun entry(author: String?, description: String?, updatedAt: Long?) = PackageEntry("com.a.mod", "Status bar", "s", description,
        null, null, updatedAt, 2, author, null, ModuleVersion(5L, "1.5", "5-1.5"), null, null, null, null, null)

    @Test
    fun cardShowsNameAuthorPackageStatsAndDateAndFallsBackWithoutAuthorOrDescription() {
        // The expected date is formatted with the default locale's medium style, the same style
        // the card is expected to use, so the check holds whatever locale the run has.
        val day = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(1_700_000_000_000L))
        assertEquals(listOf("Status bar", "@Night Owl", "com.a.mod", "Hides it", "1.5", "2 releases", "Updated $day"),
            card(entry("Night Owl", "Hides it", 1_700_000_000_000L)))
        // No author: the fixed handle; a blank description and no date draw nothing.
        assertEquals(listOf("Status bar", "@LSPosed", "com.a.mod", "1.5", "2 releases"), card(entry(null, "  ", null)))
    }
}
