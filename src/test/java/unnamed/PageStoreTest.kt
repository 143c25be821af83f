/*
 * Exercises PageStore's persistence on the Robolectric application. Values written through one
 * store instance are read back by a fresh one after ComponentProvider.releaseAll, which the test
 * calls between the two and tearDown calls after each test. fetchSnapshot supplies most of the
 * checks, and the pageList and pages flows are each read once. A second test covers merging or
 * replacing from a LibraryBackup, and a third the trust action on a variant state.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageStoreTest {
    /**
     * A getter, so every use reads the current test's application instead of one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LspStoreApp

    @After
    fun tearDown() = ComponentProvider.releaseAll()

    /**
     * Builds TRUSTED states that differ only in their reason, so the tests can tell which write
     * was kept.
     */
    private fun state(reason: String?) =
        ModuleVariantState(ModuleStatus.TRUSTED, null, 1, reason, 5L, null, null, false)

    /** Saved pages, their flags, labels, states and requirements are read back after a restart. */
    @Test
    fun pagesAndFlagsSurviveARestart() {
        runBlocking {
            val store = PageStore(app)
            store.savePage("a.alpha")
            store.savePage("b.beta")
            store.toggleFlag("b.beta", true)
            store.setEnabled("a.alpha", true)
            store.setFlag("a.alpha", true)
            store.hidePage("c.gamma")
            // Source names are trimmed and compared ignoring case: "  Main  " is stored as "Main",
            // and "MAIN" adds nothing, as the sourceNames check shows.
            store.loadPage("  Main  ")
            store.loadPage("MAIN")
            store.updateSetting("a.alpha", ValueHolder("mine"))
            store.renamePage("sort", "name")
            store.putMetadata("a.alpha", state(null))
            // A second write for the same id leaves the first in place; the reload finds the state
            // whose reason is null.
            store.putMetadata("a.alpha", state("other"))
            store.putMetadata("d.delta", state(PageStore.NOT_APPLICABLE))
            store.savePage("a.alpha", Requirement("dep.pkg", 3L))
            // Removes states whose reason is NOT_APPLICABLE, so d.delta is absent after the
            // restart.
            store.cleanupNotApplicable()
        }
        // Dropping the cached components makes the next PageStore read what was persisted, as
        // after a restart.
        ComponentProvider.releaseAll()
        runBlocking {
            val again = PageStore(app)
            val s = again.fetchSnapshot()
            assertEquals(listOf("a.alpha"), s.savedIds)
            assertEquals(listOf("a.alpha"), s.preReleaseIds)
            assertEquals(listOf("a.alpha"), s.ignoredIds)
            assertEquals(listOf("c.gamma"), s.hiddenIds)
            assertEquals(listOf("Main"), s.sourceNames)
            assertEquals(mapOf("a.alpha" to "mine"), s.labels)
            assertEquals(mapOf("sort" to "name"), s.settings)
            // The first state stays, stored normalized (preference resolved); the not-applicable one was cleaned up.
            assertEquals(mapOf("a.alpha" to state(null).withPreferenceResolved()), s.variantStates)
            assertEquals(listOf("a.alpha"), again.pageList.first())
            val page = again.pages.first()["a.alpha"]!!
            assertEquals("dep.pkg", page.requirement!!.packageName)
            assertEquals(3L, page.requirement!!.minVersionCode)
        }
    }

    /** A merged restore keeps stored entries first and stored values over the backup's; replace drops them. */
    @Test
    fun restoreMergesOrReplaces() {
        runBlocking {
            val store = PageStore(app)
            store.savePage("a.alpha")
            store.loadPage("Main")
            store.updateSetting("a.alpha", ValueHolder("mine"))
            // The backup lists b.beta before a.alpha, carries 40 recent ids, labels for both pages
            // ("theirs" for a.alpha) and sources "main" and "Other".
            val backup = LibraryBackup(1, 9L, listOf("b.beta", "a.alpha"), (1..40).map { "r$it" }, mapOf("a.alpha" to "theirs", "b.beta" to "b"),
                emptyList<String>(), emptyList<String>(), listOf("main", "Other"), emptyList<String>(), emptyList<String>(), emptyMap<String, String>(), emptyMap<String, Any>())
            // Merge keeps the stored a.alpha first and appends b.beta, keeps the stored "mine"
            // label over "theirs", treats "main" as the stored "Main", and cuts the 40 recent ids
            // to 30.
            store.applySnapshot(backup, RestoreMode.MERGE)
            var s = store.fetchSnapshot()
            assertEquals(listOf("a.alpha", "b.beta"), s.savedIds)
            assertEquals(30, s.recentIds.size)
            assertEquals(listOf("Main", "Other"), s.sourceNames)
            assertEquals(mapOf("a.alpha" to "mine", "b.beta" to "b"), s.labels)
            // Replace takes the backup as it is: its page order, its "main" spelling and its
            // "theirs" label.
            store.applySnapshot(backup, RestoreMode.REPLACE)
            s = store.fetchSnapshot()
            assertEquals(listOf("b.beta", "a.alpha"), s.savedIds)
            assertEquals(listOf("main", "Other"), s.sourceNames)
            assertNull(s.labels["c"])
            assertEquals("theirs", s.labels["a.alpha"])
        }
    }

    /** Trusting a module marks its state TRUSTED now, its failures and reason cleared, the signature its preference. */
    @Test
    fun trustMarksTheStateTrusted() {
        runBlocking {
            val store = PageStore(app)
            // Starts from an UNKNOWN state with 3 failures, reason "bad" and time 5, so every
            // field the trust step rewrites shows a change.
            store.putMetadata("a.alpha", ModuleVariantState(ModuleStatus.UNKNOWN, null, 3, "bad", 5L, null, null, true))
            // Setting a signature is the trust step here; the checks show it sets the status to
            // TRUSTED, failures to 0, the reason to null, the arm64 signature as preference and a
            // newer time.
            store.setValue("a.alpha", VariantSignature(null, null, null, null, null, "arm64", 31))
            val s = store.fetchSnapshot().variantStates["a.alpha"] as ModuleVariantState
            assertEquals(ModuleStatus.TRUSTED, s.status)
            assertEquals(0, s.failures)
            assertNull(s.reason)
            assertEquals("arm64", s.explicitPreference!!.variantName)
            assert(s.updatedAt > 5L)
        }
    }
}
