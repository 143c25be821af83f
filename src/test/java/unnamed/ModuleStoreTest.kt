/*
 * Tests ModuleStore's source fallback, what it remembers about which source answered, and its
 * stored index file, using runBlocking for the suspend fetches without Robolectric. Each test
 * starts an empty StubServer, and serve writes files under a host/path layout, so only the hosts a
 * test writes to can answer. tearDown closes the client of the store's lazily built API before
 * stopping the server. Reading api.value there creates the client if no test used it.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** ModuleStore against StubServer: which source answers, what is remembered, the stored index. */
class ModuleStoreTest {
    private lateinit var root: Path
    private lateinit var stub: StubServer
    private lateinit var store: ModuleStore

    /**
     * Files go under root/host/path. For example, serve("backup.modules.lsposed.org",
     * "module/a.b.json", …) serves that module's detail from the backup host only.
     */
    private fun serve(host: String, path: String, text: String) {
        val file = root.resolve(host).resolve(path)
        Files.createDirectories(file.parent)
        Files.writeString(file, text)
    }

    @Before
    fun setUp() {
        root = Files.createTempDirectory("stub")
        stub = StubServer(root, 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        // The API is wrapped in lazy, so no client is built until the store first needs one.
        store = ModuleStore(lazy { createModuleApi(buildJson { }) }, SettingsBox())
    }

    @After
    fun tearDown() {
        store.api.value.client.close()
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    @Test
    fun detailFallsBackToBackupWhichIsThenAskedFirst() = runBlocking {
        serve("backup.modules.lsposed.org", "module/a.b.json", """{"name":"a.b","description":"Backup"}""")
        // Only the backup host has a.b, so the fetch falls back to it, and lastSource records the
        // backup's base URL.
        assertEquals("Backup", store.fetchModule("a.b").description)
        assertEquals("https://backup.modules.lsposed.org/", store.lastSource.value)
        // The full index is the backup's format, so it is preferred now.
        assertTrue(store.preferFullIndex())
        serve("modules.lsposed.org", "module/a.b.json", """{"name":"a.b","description":"Official"}""")
        // After the official host also gains a.b, the answer is still the backup's text, because
        // the remembered source is now asked first.
        assertEquals("Backup", store.fetchModule("a.b").description)
    }

    @Test
    fun noSourceAnswersThrowsTheLastFailureWithTheEarlierAttached() = runBlocking {
        // No host serves x.y. The thrown error is the last attempt's 404 from the backup URL, and
        // the earlier failure is attached as its only suppressed exception.
        val error = runCatching { store.fetchModule("x.y") }.exceptionOrNull()
        assertTrue(error is ModuleApiException)
        assertEquals(404, (error as ModuleApiException).status)
        assertTrue(error.url.contains("backup"))
        assertEquals(1, error.suppressed.size)
        assertEquals("", store.lastSource.value)
        // A failed fetch leaves no remembered source, so the full index stays not preferred.
        assertFalse(store.preferFullIndex())
    }

    @Test
    fun storedIndexReadsBackAndAnUnreadableOneCountsAsNone() {
        val file = File(root.toFile(), "index/module_index.json")
        val mods = store.parseModules("""{"modules":[{"name":"a.b","description":"A"}]}""").map { it.toModuleEntry() }
        // Writes the parsed entries together with 42L. readIndex returns them as a pair of
        // (entries, that number).
        store.write(file, mods, 42L)
        val read = store.readIndex(file)!!
        assertEquals(42L, read.second)
        assertEquals(listOf("a.b"), read.first.map { it.id })
        file.writeText("{")
        // A truncated file yields null instead of an exception.
        assertNull(store.readIndex(file))
    }
}
