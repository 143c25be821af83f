package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Invented name for kotlin's AbstractCoroutineContextElement (handed on to it): an element found
 * under its key, which the code reads as a field.
 */
public abstract class BaseContextElement extends AbstractCoroutineContextElement implements ContextElement {
    public final ElementKey key;

    public BaseContextElement(ElementKey key) {
        super(key);
        this.key = key;
    }

    @Override
    public ContextElement get(ElementKey key) {
        return this.key == key ? this : null;
    }

    @Override
    public CoroutineContext2 minusKey(ElementKey key) {
        return this.key == key ? EmptyContext.INSTANCE : this;
    }
}
