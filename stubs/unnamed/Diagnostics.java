// Stand-in for Android Compose's composeRuntimeError.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** An internal error of the runtime: throws IllegalStateException with the message. */
    public static void warn(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
