package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin's Continuation under an invented name. */
public interface ContinuationHandle extends Continuation<Object> {
}
