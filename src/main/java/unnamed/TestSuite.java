/*
 * Runs an ordered set of named checks on one daemon thread and publishes progress through a single
 * state flow. testAll claims the run under the suite's lock. runChecks then calls each check in
 * map order, records a pass or fail line, and pushes a snapshot after every check. Finally it
 * clears the running flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The test screen's model: a named list of checks (module index, downloads, translation) that
 * testAll runs one after another on a background thread. Each check returns what it found or
 * throws; the state flow gets the running flag and each result as it comes in (the screen
 * collects it as state).
 */
public final class TestSuite {
    public final Map checks;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new TestUiState(false, Collections.emptyList()));

    public TestSuite(Map checks) {
        // Copied into a LinkedHashMap, so the run order is the given map's iteration order and
        // later changes to the caller's map do not reach the suite.
        this.checks = new LinkedHashMap(checks);
    }

    /** The suite of the app's own checks on its container. */
    public TestSuite(ModuleSyncManager container) {
        this(TestChecksKt.testChecks(container));
    }

    /** Runs every check unless a run is going on; returns the thread doing it (null when busy). */
    public final Thread testAll() {
        // The check and the set happen under one lock, so of two quick taps only one sees running
        // as false and starts a thread.
        synchronized (this) {
            if (((TestUiState) this.state.getValue()).running) {
                return null;
            }
            this.state.setValue(new TestUiState(true, Collections.emptyList()));
        }
        Thread thread = new Thread(this::runChecks, "tests");
        // As a daemon thread, a run still in progress does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private void runChecks() {
        List results = new ArrayList();
        for (Object o : this.checks.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            TestUiState.Result result;
            try {
                result = new TestUiState.Result((String) entry.getKey(), true, String.valueOf(((Callable) entry.getValue()).call()));
            } catch (Throwable e) {
                // Any Throwable, Errors included, becomes a failed result such as "IOException:
                // timeout". A null message shows as "null".
                result = new TestUiState.Result((String) entry.getKey(), false, e.getClass().getSimpleName() + ": " + e.getMessage());
            }
            results.add(result);
            // A copy is published because results keeps growing, so collectors holding an earlier
            // state keep seeing the results from that moment.
            this.state.setValue(new TestUiState(true, new ArrayList(results)));
        }
        // The final state reuses results itself, since nothing adds to it after the loop.
        this.state.setValue(new TestUiState(false, results));
    }
}
