package unnamed;

/**
 * Stand-in: a completion callback handed to a task (VerdictCleanupTask names it with a type
 * argument); SerialExecutor takes one and calls no member of it.
 */
public interface Callback<T> {
}
