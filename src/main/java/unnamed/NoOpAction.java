/*
 * A shared suspend function that ignores its value and returns Unit at once, without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoOpAction implements SuspendFunction2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
