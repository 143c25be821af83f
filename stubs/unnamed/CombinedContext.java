package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Thin name for kotlin's CombinedContext as the code builds it: new CombinedContext(element, left)
 * is left with element added (left + element), handed on to kotlin's own context.
 */
public final class CombinedContext implements CoroutineContext2 {
    private final CoroutineContext context;

    public CombinedContext(CoroutineContext element, CoroutineContext left) {
        // Built through plus, which drops left's element of the same key, where kotlin's
        // CombinedContext only links both.
        this.context = left.plus(element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
