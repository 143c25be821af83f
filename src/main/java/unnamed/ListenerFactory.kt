/*
 * Bundles many one-argument steps in one class. The step is picked by code on every call, so a
 * given instance always runs the same step. invoke works out an untyped result and then casts it
 * to T without a check.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * Small one-argument steps of the page store, chosen by code: 11 writes a label entry as a
 * "id:label" line, 17 the same from a held label; 12 writes a settings entry as a
 * "key=value" line; 13 configures the store's JSON (unknown keys ignored, so states written by a
 * newer version still read); 14 reads the hidden ids (each once); 15 reads the ignored ids as a
 * set; 16 reads the ids of the modules offered pre-releases, keyed by id in their stored order.
 * 20 takes the answer to the notification permission request the navigation makes while tasks
 * run (the tasks go on either way, so it is not kept); 21 to 24 are the navigation host's enter, exit, pop-enter and pop-exit
 * transitions: switching tabs and opening screens is not animated.
 */
class ListenerFactory<T>(
    @JvmField val owner: Any?,
    @JvmField val code: Int
) : (Any?) -> T {
    constructor(code: Int) : this(null, code)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): T {
        val result: Any = when (code) {
            // Example: the entry 42 to "Work" becomes "42:Work"; a null key or value is written as
            // null.
            11 -> {
                val entry = arg as Map.Entry<*, *>
                "" + entry.key + ":" + entry.value
            }
            17 -> {
                val entry = arg as Map.Entry<*, *>
                "" + entry.key + ":" + (entry.value as ValueHolder).text
            }
            // Example: the entry theme to dark becomes "theme=dark".
            12 -> {
                val entry = arg as Map.Entry<*, *>
                "" + entry.key + "=" + entry.value
            }
            13 -> {
                (arg as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            // distinct keeps the first copy of each id in stored order: a, b, a gives a, b.
            14 -> PageStore.decodeList(arg as String?).distinct()
            // The LinkedHashSet drops repeats but keeps stored order.
            15 -> LinkedHashSet(PageStore.decodeList(arg as String?))
            // Each id maps to itself; a repeated id keeps its first position in the map.
            16 -> PageStore.decodeList(arg as String?).associateWith { it }
            20 -> {
                // The cast rejects anything that is not a Boolean; once it passes, the answer is
                // dropped.
                arg as Boolean
                Unit
            }
            // Enter and pop-enter share one transition, as do exit and pop-exit on the next line.
            21, 23 -> NavTransitions.ENTER_NONE
            22, 24 -> NavTransitions.EXIT_NONE
            else -> throw IllegalArgumentException("no step for code $code")
        }
        // The cast to T is unchecked, so a T that does not fit the code fails only where the
        // caller uses the value.
        return result as T
    }
}
