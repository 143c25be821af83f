/*
 * Runs a TestSuite of two named Callables to check its guards. The latch holds the slow check, so
 * a second testAll during the first run returns null. Each check's outcome is recorded separately,
 * so the throwing check becomes its own FAIL line while the slow one still passes.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The test screen's run (its whole run over the container: SettingsJobsRouteTest): its guards. */
class TestSuiteTest {
    @Test
    fun aSecondRunWhileOneIsGoingIsRefusedAndAThrowingCheckFailsOnlyItself() {
        val gate = CountDownLatch(1)
        val suite = TestSuite(linkedMapOf<String, Callable<String>>(
            "slow" to Callable { gate.await(); "ok" },
            "broken" to Callable { throw java.io.IOException("no route") },
        ))
        val first = suite.testAll()!!
        assertNull(suite.testAll())
        gate.countDown()
        first.join(60000)
        // Each result prints as PASS or FAIL, the name, then the value or the exception's simple
        // class name and message.
        val results = (suite.state.value as TestUiState).results.map { it.toString() }
        assertEquals(listOf("PASS slow: ok", "FAIL broken: IOException: no route"), results)
    }
}
