package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Invented name for kotlin's CoroutineContext.Key: the key a context element is found by. */
public interface ElementKey extends CoroutineContext.Key {
}
