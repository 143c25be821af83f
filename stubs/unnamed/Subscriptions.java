// Stand-in for Android Compose's remember-observer bookkeeping of a slot release (no registry here serves Compose).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a released group held: the remembered values leaving (set, made on the first one), the
 * registry that tells them, and the nodes released with it.
 */
public final class Subscriptions {
    public ObjectSet set;
    public final Registry registry = new Registry();
    public final List<Listener> released = new ArrayList<>();

    /** Records a node released with the group. */
    public void attach(Listener listener) {
        released.add(listener);
    }

    /** The remembered values to tell that they left, in the order they were dropped. */
    public static final class Registry {
        public final List<Subscription> leaving = new ArrayList<>();

        public void register(Subscription subscription) {
            leaving.add(subscription);
        }
    }
}
