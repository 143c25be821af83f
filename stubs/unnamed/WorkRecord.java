// Stand-in for WorkManager's WorkSpec: a stored work with its state and spec generation.
package unnamed;

public final class WorkRecord {
    /** WorkInfo.State of the work. */
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        /** SUCCEEDED, FAILED and CANCELLED end a work. */
        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final String id;
    public State state;
    public final int generation;

    public WorkRecord(String id, State state, int generation) {
        this.id = id;
        this.state = state;
        this.generation = generation;
    }
}
