// Stand-in for androidx DataStore's Preferences and MutablePreferences (no registry here serves
// androidx datastore): an immutable snapshot of the store's entries, and the mutable copy an edit
// block changes.
package unnamed

/** One snapshot of the preference store: the values by key name. */
open class PreferenceValues(entries: Map<String, Any>) {
    @JvmField
    val entries: Map<String, Any> = entries

    /** The value stored under key, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PreferenceKey<T>): T? = entries[key.name] as T?

    override fun equals(other: Any?): Boolean = other is PreferenceValues && other.entries == entries
    override fun hashCode(): Int = entries.hashCode()
    override fun toString(): String = entries.toString()
}

/** The copy of a snapshot that an edit block changes; what it holds afterwards is written. */
class MutablePreferenceValues(from: Map<String, Any>) : PreferenceValues(LinkedHashMap(from)) {
    private val map: MutableMap<String, Any> get() = entries as MutableMap<String, Any>

    /** Stores value under key; a null value removes the entry. */
    operator fun <T> set(key: PreferenceKey<T>, value: T?) {
        if (value == null) map.remove(key.name) else map[key.name] = value
    }

    /** set(key, value), under the name another edit block calls it. */
    fun <T> put(key: PreferenceKey<T>, value: T?) = set(key, value)

    /** set(key, value), under the name the backup edit blocks call it. */
    fun <T> store(key: PreferenceKey<T>, value: T?) = set(key, value)

    fun remove(key: PreferenceKey<*>) {
        map.remove(key.name)
    }

    fun clear() = map.clear()

    fun snapshot(): PreferenceValues = PreferenceValues(LinkedHashMap(map))
}
