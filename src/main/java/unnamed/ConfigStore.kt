/*
 * Single operation: callers give a key and the implementation discards its state for it.
 */
package unnamed

/** Holds per-asset state the install runner can drop by key (the downloader's cached files). */
interface ConfigStore {
    fun invalidate(key: String)
}
