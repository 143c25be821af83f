/*
 * Keeps the current start and state of every download and mirrors the states into a state flow of
 * an immutable map. Entries are added by the downloader. update only replaces an entry whose
 * handle still matches, so a stale start cannot overwrite a newer one.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The downloads the app knows of, by key, and the flow publishing their states. Writers hold the
 * registry's lock, so an update and its publication are not interleaved.
 */
class DownloadRegistry {
    @JvmField
    val entries = LinkedHashMap<String, RegistryEntry>()

    /** Numbers the starts of downloads; the downloader increments it under the registry's lock. */
    @JvmField
    var sequence = 0L

    @JvmField
    val clock = Clock()

    /** The state of each download by key, as a read-only flow over a key to DownloadState map. */
    @JvmField
    val states = Flow(MutableStateFlow<Any?>(emptyMap<String, DownloadState>()))

    /** The same states as a state flow the screens collect (the running check of the navigation). */
    @JvmField
    val flow = ObservableFlow(states.store)

    /** Publishes the entry's state under its key. */
    @Synchronized
    fun publish(entry: RegistryEntry) {
        @Suppress("UNCHECKED_CAST")
        val current = states.store.value as Map<String, DownloadState>
        // A new map is built on each write, so the state flow sees a changed value and collectors
        // receive it.
        states.store.value = current + (entry.handle.key to entry.state)
    }

    /**
     * Records and publishes a new state for the start named by handle. A later start of the same
     * key, or a removal, replaced that start, so its updates are dropped; false then.
     */
    @Synchronized
    fun update(handle: DownloadHandle, state: DownloadState): Boolean {
        // Handles compare by key and sequence: an entry for ("k", 4) rejects an update from ("k",
        // 3), and a key with no entry rejects every update.
        if (entries[handle.key]?.handle != handle) {
            return false
        }
        val entry = RegistryEntry(handle, state, (clock.now() as Number).toLong())
        entries[handle.key] = entry
        publish(entry)
        return true
    }

    /** Forgets the download of key and drops its state from the flow. */
    @Synchronized
    fun remove(key: String) {
        entries.remove(key)
        @Suppress("UNCHECKED_CAST")
        val current = states.store.value as Map<String, DownloadState>
        // Removing an absent key yields an equal map, which the state flow does not re-emit.
        states.store.value = current - key
    }

    /** Wall-clock time in milliseconds for the entries' timestamps. */
    class Clock {
        fun now(): Any = System.currentTimeMillis()
    }
}
