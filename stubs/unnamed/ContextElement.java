package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Invented name for kotlin's CoroutineContext.Element, a context of one element: get and minusKey
 * by the code's own key type.
 */
public interface ContextElement extends CoroutineContext2, CoroutineContext.Element {
    ContextElement get(ElementKey key);

    CoroutineContext2 minusKey(ElementKey key);
}
