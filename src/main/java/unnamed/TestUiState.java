/*
 * Holds final fields only, so every change to the test screen is published as a new instance
 * rather than by mutating this one.
 */
package unnamed;

import java.util.List;

/**
 * What the test screen shows: whether a run is going on, and the result line of each check in run
 * order (empty before the first run).
 */
public final class TestUiState {
    public final boolean running;
    public final List results;

    public TestUiState(boolean running, List results) {
        // Throws NullPointerException for a null results list; the other field has no check.
        results.getClass();
        this.running = running;
        this.results = results;
    }

    /** One check's outcome: its name, whether it passed, and what it found or why it failed. */
    public static final class Result {
        public final String name;
        public final boolean passed;
        public final String detail;

        public Result(String name, boolean passed, String detail) {
            this.name = name;
            this.passed = passed;
            this.detail = detail;
        }

        @Override
        public String toString() {
            // Produces, for example, "FAIL Translation: IOException: timeout" or "PASS Downloads:
            // 1024 bytes written to" followed by the folder name.
            return (this.passed ? "PASS " : "FAIL ") + this.name + ": " + this.detail;
        }
    }
}
