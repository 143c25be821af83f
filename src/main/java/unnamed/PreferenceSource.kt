/*
 * A functional interface that returns a fresh Preferences each time it is called.
 */
package unnamed

/** Hands the current settings to the parts that read them when they run. */
fun interface PreferenceSource {
    fun get(): Preferences
}
