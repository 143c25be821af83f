/*
 * Drives ReleaseListViewModel through the list screen's sequence of load, search, selector,
 * no-match query and refresh, against a StubServer that serves a three-module index from a temp
 * directory. setUp writes the index and starts the server, and the StubRedirect system property
 * sends the app's requests to it. tearDown stops the server and clears the property, so each test
 * gets its own server. The test waits on the state's loadCount and refreshCount counters instead
 * of sleeping for a fixed time. After each change it checks the visible name order and the recent
 * (by update) order.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The module list as the list screen uses it: the stub's modules, search, filter, no match, refresh. */
@RunWith(RobolectricTestRunner::class)
class ModuleListScreenTest {
    private lateinit var stub: StubServer
    private lateinit var index: java.nio.file.Path
    /**
     * JSON fragment holding one release. It is spliced into Beta and Gamma but not Alpha, which is
     * why hiding release-less modules later drops only Alpha.
     */
    private val release = """"releases":[{"name":"1-1.0","tagName":"v1","isPrerelease":false,"publishedAt":"2024-01-01T00:00:00Z","releaseAssets":[]}]"""

    @Before
    fun setUp() {
        val root = Files.createTempDirectory("stub")
        // The layout is host directory, then path, the same layout that ModuleStoreTest's serve
        // helper builds for the StubServer.
        index = root.resolve("backup.modules.lsposed.org/modules.json")
        Files.createDirectories(index.parent)
        // The updatedAt dates are b 01-03, c 01-02 and a 01-01. So the recent order asserted below
        // is b, c, a, while the name order is a, b, c.
        Files.writeString(index, """{"generatedAt":"2024-01-04T00:00:00Z","modules":[
            {"name":"com.example.b","description":"Beta","updatedAt":"2024-01-03T00:00:00Z",$release},
            {"name":"com.example.a","description":"Alpha","updatedAt":"2024-01-01T00:00:00Z"},
            {"name":"com.example.c","description":"Gamma","updatedAt":"2024-01-02T00:00:00Z",$release}]}""")
        // Port 0 lets the system pick a free port. The redirect property is set after start, so
        // url() already carries that port.
        stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    /**
     * Casts each element to PackageEntry, so a list of any other type fails the test with a
     * ClassCastException.
     */
    private fun ids(list: List<*>) = list.map { (it as PackageEntry).id }

    @Test
    fun stubModulesShowThenSearchFilterAndNoMatch() {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val vm = ReleaseListViewModel(app.getContainer())
        // Polls until the first load has finished. Reading the state before that would see an
        // empty list.
        idleUntil { (vm.stateFlow.value as ReleaseListState).loadCount > 0 }
        var s = vm.stateFlow.value as ReleaseListState
        assertEquals(null, s.error)
        assertEquals(listOf("com.example.a", "com.example.b", "com.example.c"), ids(s.visibleModules))
        assertEquals(listOf("com.example.b", "com.example.c", "com.example.a"), ids(s.recentModules))
        vm.updateQuery("gam")
        // The lowercase "gam" keeps only Gamma, so the match ignores case. Both Beta and Alpha
        // drop out.
        assertEquals(listOf("com.example.c"), ids((vm.stateFlow.value as ReleaseListState).visibleModules))
        // Hiding modules without releases drops Alpha from both orders; the query still applies.
        vm.updateQuery("")
        // regroup is called right after the assignment so the state is rebuilt from the new
        // selector before it is read.
        vm.selector = ModuleSelector(emptySet<String>(), true)
        vm.regroup()
        s = vm.stateFlow.value as ReleaseListState
        assertEquals(listOf("com.example.b", "com.example.c"), ids(s.visibleModules))
        assertEquals(listOf("com.example.b", "com.example.c"), ids(s.recentModules))
        // A query matching nothing: the modules stay, none is visible (the no-match content).
        vm.updateQuery("zzz")
        s = vm.stateFlow.value as ReleaseListState
        assertTrue(s.visibleModules.isEmpty())
        // modules still holds two entries, not three. So the selector's hiding already applies to
        // modules, while the query only narrows visibleModules.
        assertEquals(2, s.modules.size)
        // A refresh reads the index again: a module added on the server shows up.
        Files.writeString(index, """{"generatedAt":"2024-01-05T00:00:00Z","modules":[
            {"name":"com.example.d","description":"Delta","updatedAt":"2024-01-05T00:00:00Z",$release}]}""")
        // The query is cleared first, otherwise "zzz" would hide Delta and the final check would
        // see an empty list.
        vm.updateQuery("")
        vm.refresh(true)
        // Waits on refreshCount, not loadCount, which is already above zero from the first load.
        idleUntil { (vm.stateFlow.value as ReleaseListState).refreshCount > 0 }
        s = vm.stateFlow.value as ReleaseListState
        assertEquals(null, s.error)
        assertEquals(listOf("com.example.d"), ids(s.visibleModules))
    }
}
