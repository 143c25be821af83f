package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: an owner of a suspending routine that its continuation frames re-enter; execute is
 * that routine (subject, continuation) and returns a result or the suspended marker.
 */
public interface Coroutine {
    Object execute(Object subject, Continuation continuation);
}
