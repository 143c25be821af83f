/*
 * An immutable view over a settings map. Each getter falls back to its default when a key is
 * missing or holds another type.
 */
package unnamed

/** One snapshot of the stored settings; a missing or mistyped value reads as the default. */
class Preferences(@JvmField val values: Map<String, Any?>) {
    /**
     * as? gives null for a value of the wrong type, so a stored "true" string reads as default,
     * not as true.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = values[key] as? Boolean ?: default

    fun getString(key: String, default: String?): String? = values[key] as? String ?: default

    /**
     * Only an Int counts. A Long stored under the key reads as default.
     */
    fun getInt(key: String, default: Int): Int = values[key] as? Int ?: default

    /**
     * Two snapshots are equal when their maps are equal, so an unchanged snapshot can be
     * recognised and skipped.
     */
    override fun equals(other: Any?): Boolean = other is Preferences && other.values == values

    override fun hashCode(): Int = values.hashCode()
}
