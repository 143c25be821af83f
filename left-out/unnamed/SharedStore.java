/*
 * Keeps one shared SharedStore, created on the first getInstance call by double-checked locking;
 * the volatile field lets the unsynchronized first read see a fully built instance.
 */
package unnamed;

public final class SharedStore extends FlowFactory {
    public static volatile SharedStore instance;
    public static final StoreCallback Companion = new StoreCallback((byte) 0);
    public final StoreDelegate storage = new StoreDelegate();

    public static SharedStore getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedStore.class) {
            if (instance == null) {
                instance = new SharedStore();
            }
        }
        return instance;
    }
}
