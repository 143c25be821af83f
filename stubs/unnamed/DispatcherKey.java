package unnamed;

/**
 * Invented name for kotlin's AbstractCoroutineContextKey: a key under a base key (topKey, the
 * topmost one when the base is itself such a key) whose filter casts a found element to the
 * subtype, or gives null.
 */
public final class DispatcherKey implements ElementKey {
    public final ElementKey topKey;
    public final KeyFilter filter;

    public DispatcherKey(ElementKey baseKey, KeyFilter filter) {
        this.filter = filter;
        this.topKey = baseKey instanceof DispatcherKey ? ((DispatcherKey) baseKey).topKey : baseKey;
    }
}
