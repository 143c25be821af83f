/*
 * Builds a text style holder keyed by the primary and secondary attributes of the scope's current
 * locals, with both END and START flags set.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class Styles {
    public static TextStyleHolder obtainTextStyle(ComposeScope scope) {
        WeakHashMap weakHashMap = Caches.instances;
        Attr attr1 = ComposeLocals.current(scope).primary;
        Attr attr2 = ComposeLocals.current(scope).secondary;
        StyleKey key = new StyleKey(attr1, attr2);
        return new TextStyleHolder(key, TextFlags.END | TextFlags.START);
    }
}
