/*
 * Holds the splash screen's keep flag; shouldKeepOnScreen reads the shared BooleanRef on every
 * check, so a change made elsewhere shows on the next check.
 */
package unnamed;

/**
 * Keeps the splash screen up while the start-up work has not finished: MainActivity's launch
 * coroutine clears the flag when the first data is ready.
 */
public final class KeepCondition {
    public final BooleanRef keepOnScreen;

    public KeepCondition(BooleanRef keepOnScreen) {
        this.keepOnScreen = keepOnScreen;
    }

    public final boolean shouldKeepOnScreen() {
        return this.keepOnScreen.value;
    }
}
