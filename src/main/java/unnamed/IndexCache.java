/*
 * Serializable record of the cached index. IndexCacheSerializer decodes it through the seen-mask
 * constructor, and equals, hashCode and toString all depend on both fields.
 */
package unnamed;

import io.github.quatetix.lspstore.data.repository.IndexCache$Companion;

import java.util.List;

/**
 * The module index as last fetched, kept on disk: when it was fetched (epoch millis) and the module
 * entries.
 */
@SerializableModel
public final class IndexCache {
    public static final IndexCache$Companion Companion = new IndexCache$Companion();
    public final long fetchedAt;
    public final List modules;

    public IndexCache(long fetchedAt, List modules) {
        this.fetchedAt = fetchedAt;
        this.modules = modules;
    }

    /** Deserializing constructor: absent fields get 0 and an empty list. */
    public IndexCache(int seen, long fetchedAt, List modules) {
        // Bit 0 of seen marks fetchedAt present, bit 1 marks modules. For example, seen 2 gives
        // fetchedAt 0 with the decoded list, which reads as fetched at the epoch.
        this((seen & 1) == 0 ? 0L : fetchedAt, (seen & 2) == 0 ? EmptyList.INSTANCE : modules);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexCache)) {
            return false;
        }
        IndexCache other = (IndexCache) o;
        return fetchedAt == other.fetchedAt && modules.equals(other.modules);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the multiplier 31, consistent with equals.
        return Long.hashCode(fetchedAt) * 31 + modules.hashCode();
    }

    @Override
    public String toString() {
        return "IndexCache(fetchedAt=" + fetchedAt + ", modules=" + modules + ")";
    }
}
