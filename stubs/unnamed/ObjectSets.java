// Stand-in for Android Compose's scatter-set factory (no registry here serves Compose).
package unnamed;

/** The shared empty scatter set (emptyScatterSet()). */
public final class ObjectSets {
    public static final ObjectSet EMPTY = new ObjectSet();

    private ObjectSets() {
    }
}
