/*
 * Wraps a throwable raised by a dispatcher. The dispatcher and context go into the message, and
 * getCause returns the wrapped throwable.
 */
package unnamed;

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable th, Dispatcher dispatcher, CoroutineContext2 coroutineContext2) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + coroutineContext2, th);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
