/*
 * Runs VerdictCleanupTask built through three constructors, each by calling invoke with a receiver
 * and a continuation inside runBlocking. One runs a command through sh and judges it by exit code
 * and output; one rewrites a package's entry in a map stored under the metadata preference; one
 * loads further module pages from a StubServer and appends them to a list.
 * ComponentProvider.releaseAll runs after every test.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerdictCleanupTaskTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LspStoreApp

    @After
    fun tearDown() = ComponentProvider.releaseAll()

    /**
     * suspendCoroutineUninterceptedOrReturn hands the task the continuation directly; a result
     * returned without suspending comes back at once, otherwise runBlocking waits for the
     * resumption.
     */
    private fun run(task: VerdictCleanupTask, receiver: Any?): Any? = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> task.invoke(receiver, c) }
    }

    /**
     * The command is sh -c with the script, so each case sets its own exit code and what goes to
     * stdout and stderr.
     */
    private fun install(dir: File, script: String): Any? =
        run(VerdictCleanupTask(dir, listOf("sh", "-c", script), null, 7.toByte()), null)

    /** A root install succeeds on exit 0, or on a non-zero exit whose output has a "Success" line; the log never stays. */
    @Test
    fun rootInstallReadsExitAndLog() {
        val dir = Files.createTempDirectory("root").toFile()
        assertEquals(true, install(dir, "exit 0"))
        // Exit 1, yet a line that, trimmed and ignoring case, reads success counts, and stderr is
        // read as output too.
        assertEquals(true, install(dir, "echo start; echo '  success ' >&2; exit 1"))
        assertEquals(false, install(dir, "echo Failure [INSTALL_FAILED]; exit 1"))
        // Successful is a longer word on the line, so it does not count: the whole trimmed line
        // must be success.
        assertEquals(false, install(dir, "echo Successful; exit 1"))
        // The folder holds each run's log, and it is empty after all four runs, passing and
        // failing alike.
        assertTrue(dir.listFiles()!!.isEmpty())
    }

    /** A failed check marks the package SUSPECT, counts failures up to 3, clears the reason and keeps other packages. */
    @Test
    fun failedCheckMarksSuspect() {
        val store = PageStore(app)
        // worn starts at 3 failures with reason old and timestamp 5; other is the untouched
        // reference.
        val other = ModuleVariantState(ModuleStatus.TRUSTED, null, 0, null, 5L, null, null, true)
        val worn = ModuleVariantState(ModuleStatus.TRUSTED, null, 3, "old", 5L, null, null, true)
        // The states are kept as one encoded map under the metadata key, the form the task reads
        // and writes.
        val prefs = MutablePreferenceValues(
            mapOf(SettingKeys.metadata.name to store.encodeMapSuspend(mapOf("a.other" to other, "b.worn" to worn)))
        )
        // b.worn is already at 3 failures, so its count stays 3; c.new has no entry and starts at
        // 1.
        run(VerdictCleanupTask(store, "b.worn", false, CheckResult(app, 0), null), prefs)
        run(VerdictCleanupTask(store, "c.new", false, CheckResult(app, 0), null), prefs)
        val states = store.decodeMap(prefs[SettingKeys.metadata])
        // a.other equals its old value, so the task rewrites only its own package's entry.
        assertEquals(other, states["a.other"])
        val b = states["b.worn"]!!
        assertEquals(ModuleStatus.SUSPECT, b.status)
        assertEquals(3, b.failures)
        assertEquals(null, b.reason)
        // The timestamp moves past 5, so each change is stamped anew.
        assertTrue(b.updatedAt > 5L)
        assertEquals(ModuleStatus.SUSPECT, states["c.new"]!!.status)
        assertEquals(1, states["c.new"]!!.failures)
    }

    /** The pages from 2 to the first page's count are loaded and appended in page order. */
    @Test
    fun laterPagesAreAppendedInOrder() {
        val stub = StubServer(Files.createTempDirectory("stub"), 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
        val store = ModuleStore(lazy { createModuleApi(buildJson { }) }, SettingsBox())
        try {
            val root = stub.root.resolve("modules.lsposed.org/modules/page")
            Files.createDirectories(root)
            // Pages 2 and 3 are served as JSON files under the stub's root; both carry count 3,
            // the number of pages.
            Files.writeString(root.resolve("2.json"), """{"items":[{"id":"c.d"},{"id":"e.f"}],"page":2,"count":3}""")
            Files.writeString(root.resolve("3.json"), """{"items":[{"id":"g.h"}],"page":3,"count":3}""")
            // The first page is parsed locally, and ModulePage(first, 1, 3) marks it as page 1 of
            // 3, so the task fetches pages 2 and 3.
            val first = store.parseModules("""{"modules":[{"name":"a.b"}]}""").map { it.toModuleEntry() }
            // collected already holds page 1, and the task appends to this same list.
            val collected = ArrayList<Any?>(first)
            runBlocking {
                val task = VerdictCleanupTask(ModulePage(first, 1, 3), store, collected, null, 10.toByte())
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> task.invoke(this, c) }
            }
            assertEquals(listOf("a.b", "c.d", "e.f", "g.h"), collected.map { (it as ModuleEntry).id })
        } finally {
            store.api.value.client.close()
            stub.stop()
            System.clearProperty(StubRedirect.PROPERTY)
        }
    }
}
