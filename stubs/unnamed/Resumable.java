// Stand-in for kotlinx.coroutines' CancellableContinuation as the Recomposer holds it.
package unnamed;

/** A suspended waiter that is resumed with a value. */
public interface Resumable {
    void resume(Object value);
}
