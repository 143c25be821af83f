/*
 * A two-method contract: report whether something is running, and stop it.
 */
package unnamed;

public interface ShutdownHandle {
    boolean isRunning();
    void shutdown();
}
