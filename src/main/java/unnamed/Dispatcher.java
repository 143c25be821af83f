/*
 * Context element stored under the DISPATCHER key. get and minusKey also accept a DispatcherKey,
 * which matches when it is this element's key or has it as topKey, and then defer to that key's
 * filter. By default dispatch forwards to the holder's dispatcher, yields go through YieldSupport,
 * and a dispatch counts as needed unless the instance is an ImmediateMarker.
 */
package unnamed;

/** Abstract base class for a coroutine dispatcher. */
public abstract class Dispatcher extends BaseContextElement implements ContextElement {
    public static final DispatcherKey Key;

    static {
        DispatcherKey result = new DispatcherKey(ContextKey.DISPATCHER, new KeyFilter((byte) 7));
        Key = result;
    }

    public Dispatcher() {
        super(ContextKey.DISPATCHER);
    }

    @Override
    public final CoroutineContext2 minusKey(ElementKey key) {
        if (key instanceof DispatcherKey dispatcherKey2){
            DispatcherKey key2 = dispatcherKey2;
            if (this.key == key2 || key2.topKey == this.key) {
                    // A matching DispatcherKey removes this element only when its filter returns
                    // non-null for it; otherwise the context is left as it is.
                    return ((ContextElement )key2.filter.apply(this)) == null ? this : EmptyContext.INSTANCE;
                }
            return this;
        } else {
            // The plain DISPATCHER key always removes this element, and any other key leaves it.
            return ContextKey.DISPATCHER == key ? EmptyContext.INSTANCE : this;
        }
    }

    public void dispatch(CoroutineContext2 coroutineContext, Runnable runnable) {
        DispatcherHolder.dispatcher.dispatch(coroutineContext, runnable);
    }

    public void dispatchYield(CoroutineContext2 coroutineContext, Runnable runnable) {
        YieldSupport.dispatchYield(this, coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext2 coroutineContext) {
        return !(this instanceof ImmediateMarker);
    }

    /**
     * n must pass requirePositive; this dispatcher is then wrapped in a LimitedDispatcher capped
     * at n.
     */
    public Dispatcher limitedParallelism(int n) {
        Checks.requirePositive(n);
        return new LimitedDispatcher(this, n);
    }

    @Override
    public String toString() {
        // Simple class name, '@', then a hex identity id, for example SomeDispatcher@1a2b.
        return new StringBuilder(this.getClass().getSimpleName()).append('@').append((Identity.hexId(this))).toString();
    }

    @Override
    public final ContextElement get(ElementKey key) {
        if (key instanceof DispatcherKey) {
            DispatcherKey key2 = (DispatcherKey)key;
            if (this.key != key2 && key2.topKey != this.key) {
                return null;
            }
            // Whatever the filter returns is passed through, so this can still be null.
            return (ContextElement)key2.filter.apply(this);
        }
        return ContextKey.DISPATCHER == key ? (ContextElement)this : null;
    }
}
