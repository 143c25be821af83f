/*
 * Collects what two coroutines feed it: each event, appended in order to a shared list, and the
 * latest state.
 */
package unnamed

/**
 * The session that BackupCoroutine's case 0 starts: its init coroutine hands it each event of an
 * event feed, its write coroutine each state of a state feed. Nothing else in this version names
 * its members, so it keeps only what those two hand it: the events in the order they came and the
 * latest state.
 */
class SessionController {
    @JvmField val events: MutableList<Any?> = ArrayList()
    /**
     * Volatile, so a state written on one thread is seen by readers on another.
     */
    @JvmField @Volatile var state: Any? = null

    /** Takes one event of the feed; events are kept in arrival order. */
    @Synchronized
    fun onEvent(event: Any?) {
        // The instance lock keeps two events added at once from corrupting the list.
        events.add(event)
    }

    /** Takes the feed's current state; a newer state replaces the older one. */
    fun write(value: Any?) {
        state = value
    }
}
