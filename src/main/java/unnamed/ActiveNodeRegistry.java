/*
 * Exposes one process-wide, mutable HashSet through a static field; the class is abstract and has
 * no instance members.
 */
package unnamed;

import java.util.HashSet;

public abstract class ActiveNodeRegistry {
    public static final HashSet entries = new HashSet();
}
