/*
 * Keeps a ResourceCache of weakly held entries in step with the device state. A configuration
 * change drops entries whose referent is gone or that need new resources, and low memory or any
 * trim level clears the cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ResourceCacheCallbacks implements ComponentCallbacks2 {
    public final Configuration lastConfig;
    public final ResourceCache cache;

    public ResourceCacheCallbacks(Configuration lastConfig, ResourceCache cache) {
        this.lastConfig = lastConfig;
        this.cache = cache;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Configuration lastConfig = this.lastConfig;
        // updateFrom changes lastConfig in place and returns the bit mask of changed fields that
        // needNewResources tests below.
        int configChanges = lastConfig.updateFrom(newConfig);
        Iterator it = this.cache.entries.entrySet().iterator();
        while (it.hasNext()) {
            CachedResource cachedResource = (CachedResource) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
            if (cachedResource == null || Configuration.needNewResources(configChanges, cachedResource.configChanges)) {
                it.remove();
            }
        }
        // setTo then makes lastConfig fully equal to newConfig, ready for the next change.
        lastConfig.setTo(newConfig);
    }

    @Override
    public void onLowMemory() {
        this.cache.entries.clear();
    }

    @Override
    public void onTrimMemory(int level) {
        this.cache.entries.clear();
    }
}
