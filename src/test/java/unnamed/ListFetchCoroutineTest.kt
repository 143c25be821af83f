/*
 * Serves page files from a temporary directory through a stub HTTP server, which the system
 * property points the app's requests at, and builds the module index repository over a fresh
 * store. The test then runs the page fetch twice against one shared Mutex. The first run reads the
 * served second page. The second asks for a page that has no file, and it must fail with the mutex
 * released.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One page of the module list loads under the lock, and the lock is freed again when the load fails. */
@RunWith(RobolectricTestRunner::class)
class ListFetchCoroutineTest {
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        stub = StubServer(Files.createTempDirectory("pages"), 0).start()
        // The property is set after start, so url() reports the running server. tearDown clears it
        // so that later tests are not redirected.
        System.setProperty(StubRedirect.PROPERTY, stub.url())
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    @Test
    fun loadsOnePageAndFreesTheLockEvenOnFailure() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val root = stub.root.resolve("modules.lsposed.org/modules/page")
        Files.createDirectories(root)
        Files.writeString(root.resolve("2.json"), """{"items":[{"id":"c.d","name":"C"}],"page":2,"count":1}""")
        val json = buildJson { }
        val repo = ModuleIndexRepository(app, ModuleStore(lazy { createModuleApi(json) }, SettingsBox()), json)
        val lock = Mutex()
        val items = ListFetchCoroutine(lock, repo, 2).invoke()
        assertEquals(listOf("c.d"), items.map { (it as ModuleEntry).id })
        // Page 3 is not served: the failure propagates, and the lock is not left held.
        assertFalse(runCatching { ListFetchCoroutine(lock, repo, 3).invoke() }.isSuccess)
        assertFalse(lock.isLocked)
    }
}
