// Stand-in for Android Compose's checkPrecondition failure (no registry here serves Compose).
package unnamed;

/** Throws IllegalStateException with the message. */
public final class Check {
    private Check() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
