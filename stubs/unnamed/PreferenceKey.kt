// Stand-in for androidx DataStore's Preferences.Key (no registry here serves androidx datastore).
package unnamed

/** A named entry of the preference store; T is the type of the value stored under it. */
class PreferenceKey<T>(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferenceKey<*> && other.name == name
    override fun hashCode(): Int = name.hashCode()
    override fun toString(): String = name
}
