package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Invented name for a merged blocking lambda; kind 19 waits for a process to end (run through
 * runInterruptible, so cancelling interrupts the wait) and gives true once it has.
 */
public final class BlockingCall implements Function0<Object> {
    private final Object target;
    public final int kind;

    public BlockingCall(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            ((Process) this.target).waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted while waiting for the process");
        }
        return Boolean.TRUE;
    }
}
