package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.savedstate's registry state: providers of saved Bundles by key, guarded
 * by lock.
 */
public final class Store {
    public final Object lock = new Object();
    public final Map entries = new LinkedHashMap();
}
