package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.nio.file.Files
import java.util.concurrent.Callable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The test screen's run: the app's checks on its container, each result in order, then idle. */
@RunWith(RobolectricTestRunner::class)
class TestSuiteTest {
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        stub = StubServer(Files.createTempDirectory("tests"), 0).start()
        System.setProperty(StubRedirect.PROPERTY, stub.url())
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty(StubRedirect.PROPERTY)
    }

    @Test
    fun runAllReportsEachCheckOfTheContainerInOrder() {
        val index = stub.root.resolve("backup.modules.lsposed.org/modules.json")
        Files.createDirectories(index.parent)
        Files.writeString(index, """{"modules":[{"name":"a.b","description":"A"},{"name":"c.d","description":"C"}]}""")
        val app = RuntimeEnvironment.getApplication() as LspStoreApp
        val suite = TestSuite(app.getContainer())
        suite.testAll()!!.join(20000)
        val state = suite.state.value as TestUiState
        assertFalse(state.running)
        val results = state.results.map { it as TestUiState.Result }
        assertEquals(listOf("Module index", "Downloads", "Translation"), results.map { it.name })
        assertEquals("2 modules", results[0].detail)
        assertTrue(results[1].passed)
        // The default service answers through the stub's translation endpoint.
        assertTrue(results[2].detail, results[2].passed)
    }

    @Test
    fun aSecondRunWhileOneIsGoingIsRefusedAndAThrowingCheckFailsOnlyItself() {
        val gate = java.util.concurrent.CountDownLatch(1)
        val suite = TestSuite(linkedMapOf<String, Callable<String>>(
            "slow" to Callable { gate.await(); "ok" },
            "broken" to Callable { throw java.io.IOException("no route") },
        ))
        val first = suite.testAll()!!
        assertNull(suite.testAll())
        gate.countDown()
        first.join(5000)
        val results = (suite.state.value as TestUiState).results.map { it.toString() }
        assertEquals(listOf("PASS slow: ok", "FAIL broken: IOException: no route"), results)
    }
}
