/*
 * Checks AppListViewModel, which builds skipped-updates rows from the index cache, the page
 * store's skipped versions and ignore flags, and the alias map. Each test seeds the index cache
 * directly and waits for the app's start-up jobs to end. It then writes to the page store and
 * polls the view model's state. The first test also clears everything, and the second points at an
 * empty stub so a forced refresh fails while the rows stay.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The skipped-updates list merges the index's modules, the stored skipped versions, ignored ids and aliases. */
@RunWith(RobolectricTestRunner::class)
class AppListViewModelTest {
    /**
     * Only the id, the name and the latest-version field vary; every other argument is fixed.
     */
    private fun module(id: String, name: String, latest: String?) =
        ModuleListItemDto(0xFFFF, id, name, "s", null, null, null, null, 1, "a", null, latest, null, null, null, null, null)

    @Test
    fun mergesModulesSkippedVersionsAndNamesIntoOneSortedListAndClearsAll() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val repo = app.container
        repo.indexRepo.cacheState = CacheState(0L, 0L, emptyMap(),
            listOf(module("a.mod", "Zeta", "5-2.0"), module("b.mod", "alpha", null)), System.currentTimeMillis(), false)
        val tasks = app.scope.coroutineContext[Job]!!
        idleUntil { tasks.children.none { it.isActive } }
        runBlocking {
            // The stored values pair a code and a version, such as "3-1.3" for a.mod and "4-1.4"
            // for its alias. The expected row shows 1.4, the alias's version, beside the index's
            // 2.0 taken from "5-2.0".
            repo.pageStore.updateSetting("a.mod", ValueHolder("3-1.3"))
            repo.pageStore.updateSetting("a.alias", ValueHolder("4-1.4"))
            // b.mod gets only the flag, so its row has null versions and its id in the ignored
            // list.
            repo.pageStore.setFlag("b.mod", true)
        }
        // Maps the alias id to a.mod, so the alias's skipped entry joins a.mod's row and both ids
        // are listed there.
        repo.aliases.value = mapOf("a.alias" to "a.mod")

        val vm = AppListViewModel(repo)
        // Rows sort by name ignoring case, so "alpha" comes before "Zeta" even though plain
        // code-point order puts "Z" first.
        val expected = listOf(
            PackageInfo("b.mod", "alpha", null, null, listOf("b.mod"), emptyList<String>()),
            PackageInfo("a.mod", "Zeta", "1.4", "2.0", emptyList<String>(), listOf("a.mod", "a.alias")))
        idleUntil { (vm.stateFlow.value as AppListState).let { it.items == expected && !it.loading } }
        val state = vm.stateFlow.value as AppListState
        assertEquals(false, state.loading)
        assertEquals(expected, state.items)

        // Clear all un-skips and un-ignores every row, in the store as well.
        vm.clearAll()
        idleUntil { (vm.stateFlow.value as AppListState).items.isEmpty() }
        assertEquals(emptyList<Any>(), (vm.stateFlow.value as AppListState).items)
        // An empty skipped map shows that clearAll also removed the alias entry, not only the
        // shown module ids.
        assertEquals(emptyMap<String, ValueHolder>(), runBlocking { repo.pageStore.skippedMap.first() })
    }

    @Test
    fun failedRefreshShowsItsErrorAndKeepsTheRows() {
        // An empty temp root gives the stub nothing to serve, so the refresh below has no working
        // source.
        val stub = StubServer(java.nio.file.Files.createTempDirectory("none"), 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        try {
            val app = RuntimeEnvironment.getApplication() as LspStoreApp
            val repo = app.container
            repo.indexRepo.cacheState = CacheState(0L, 0L, emptyMap(), listOf(module("a.mod", "A", null)), System.currentTimeMillis(), false)
            val tasks = app.scope.coroutineContext[Job]!!
            idleUntil { tasks.children.none { it.isActive } }
            runBlocking { repo.pageStore.updateSetting("a.mod", ValueHolder("3-1.3")) }
            val vm = AppListViewModel(repo)
            idleUntil { (vm.stateFlow.value as AppListState).items.isNotEmpty() }
            val rows = (vm.stateFlow.value as AppListState).items

            // No source answers the forced reload: its error shows, loading ends, the rows stay.
            vm.refresh()
            idleUntil { (vm.stateFlow.value as AppListState).let { it.error != null && !it.loading } }
            val state = vm.stateFlow.value as AppListState
            assertEquals(false, state.loading)
            assertEquals(true, state.error != null)
            assertEquals(rows, state.items)
        } finally {
            stub.stop()
            System.clearProperty(StubRedirect.PROPERTY)
        }
    }
}
