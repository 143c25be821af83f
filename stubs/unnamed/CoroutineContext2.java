package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin's CoroutineContext under the name the code returns contexts by. */
public interface CoroutineContext2 extends CoroutineContext {
}
