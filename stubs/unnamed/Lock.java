// Stand-in: a one-shot guard that an assignment resets before its value is stored.
package unnamed;

public final class Lock {
    public boolean held;

    /** Releases the guard. */
    public void reset() {
        held = false;
    }
}
