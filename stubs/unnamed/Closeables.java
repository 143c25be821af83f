package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Invented name for kotlin's use {} closing step (kotlin.io.CloseableKt.closeFinally). */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a close failure is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
