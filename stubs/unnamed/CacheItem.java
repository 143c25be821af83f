package unnamed;

/** Stand-in: one entry of a CacheData (Compose's derived-state frame); no member is called. */
public interface CacheItem {
}
