/*
 * Keeps the latest install key for each package in a concurrent map; put replaces any earlier key
 * for the same package.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The install key (signature, or "legacy:name:timestamp") last seen for each package. */
class AliasStore {
    @JvmField
    val keys = ConcurrentHashMap<String, String>()

    fun put(packageName: String, key: String) {
        keys[packageName] = key
    }
}
