/*
 * Each test starts a stub server over its own temporary directory and points the app's requests at
 * it through the system property. An empty directory means that no source answers. The first test
 * writes an aged index file and compares a normal load with a forced one. The second test serves
 * two page files and reads the joined list.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stored index stands in for a failed fetch unless the refresh is forced. */
@RunWith(RobolectricTestRunner::class)
class ModuleIndexRepositoryTest {
    private lateinit var stub: StubServer
    private lateinit var app: LspStoreApp

    @Before
    fun setUp() {
        // The directory stays empty in the first test, so every request to the stub fails. The
        // second test adds page files under stub.root before loading.
        stub = StubServer(Files.createTempDirectory("empty"), 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        app = RuntimeEnvironment.getApplication() as LspStoreApp
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    @Test
    fun staleStoredIndexServesWhenNoSourceAnswersButNotAForcedRefresh() = runBlocking {
        val json = buildJson { }
        val store = ModuleStore(lazy { createModuleApi(json) }, SettingsBox())
        val repo = ModuleIndexRepository(app, store, json)
        val old = store.parseModules("""{"modules":[{"name":"a.b","description":"A"}]}""").map { it.toModuleEntry() }
        // Seven hours old: past the six hours it is reused for without asking the sources.
        store.write(repo.indexFile, old, System.currentTimeMillis() - 7 * 3600000L)
        assertEquals(listOf("a.b"), repo.loadModulesWithCache(false).map { it.id })
        val forced = runCatching { repo.loadModulesWithCache(true) }.exceptionOrNull()
        assertTrue(forced is ModuleApiException)
    }

    @Test
    fun pagedListJoinsAllPagesAndTheEarlierPageWinsADuplicate() = runBlocking {
        val root = stub.root.resolve("modules.lsposed.org/modules/page")
        Files.createDirectories(root)
        // c.d appears on both pages with different names. The result keeps page 1's C1 and the
        // order of first appearance, with no second c.d.
        Files.writeString(root.resolve("1.json"), """{"items":[{"id":"a.b","name":"A"},{"id":"c.d","name":"C1"}],"page":1,"count":2}""")
        Files.writeString(root.resolve("2.json"), """{"items":[{"id":"c.d","name":"C2"},{"id":"e.f","name":"E"}],"page":2,"count":2}""")
        val json = buildJson { }
        val repo = ModuleIndexRepository(app, ModuleStore(lazy { createModuleApi(json) }, SettingsBox()), json)
        val modules = repo.getModules(false)
        assertEquals(listOf("a.b" to "A", "c.d" to "C1", "e.f" to "E"), modules.map { it.id to it.name })
    }
}
