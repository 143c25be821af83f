/*
 * Holds two ReferenceCache statics plus helpers. getOrCreateData returns the CacheData stored in
 * dataCache, and on first use creates an empty one and stores it. wrapScope wraps a ResultProducer
 * in a ProducerWrapper whose second argument is null.
 */
package unnamed;

public abstract class CacheUtils {
    public static final ReferenceCache primaryCache = new ReferenceCache((byte) 18);
    public static final ReferenceCache dataCache = new ReferenceCache((byte) 18);

    public static final CacheData getOrCreateData() {
        ReferenceCache referenceCache = dataCache;
        CacheData cacheData = (CacheData) referenceCache.get();
        // Later calls return the stored instance, so callers share one CacheData until the cache
        // is cleared.
        if (cacheData != null) {
            return cacheData;
        }
        CacheData cacheData2 = new CacheData(new CacheItem[0]);
        referenceCache.set(cacheData2);
        return cacheData2;
    }

    public static final ProducerWrapper wrapScope(ResultProducer delegate) {
        return new ProducerWrapper(delegate, null);
    }
}
