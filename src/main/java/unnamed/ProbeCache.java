/*
 * Keeps the probed APK metadata as one map and compares, hashes and prints by that map alone.
 * ProbeCacheSerializer rebuilds it through the seen-mask constructor.
 */
package unnamed;

import io.github.quatetix.lspstore.data.probe.ProbeCache$Companion;

import java.util.Map;
import kotlin.collections.MapsKt;

/** What probing release APKs found, kept on disk: the APK metadata by asset download URL. */
@SerializableModel
public final class ProbeCache {
    public static final ProbeCache$Companion Companion = new ProbeCache$Companion();
    public final Map entries;

    public ProbeCache(Map entries) {
        this.entries = entries;
    }

    /** Deserializing constructor: an absent map is empty. */
    public ProbeCache(int seen, Map entries) {
        // Bit 1 of seen marks entries as present; when it is clear, the cache gets an empty map
        // rather than null.
        this.entries = (seen & 1) == 0 ? MapsKt.emptyMap() : entries;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProbeCache && entries.equals(((ProbeCache) o).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "ProbeCache(entries=" + entries + ")";
    }
}
