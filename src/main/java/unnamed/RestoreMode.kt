/*
 * Declaration order fixes these ordinals, so reordering the constants changes both numbers.
 */
package unnamed

/** How a library backup is restored: merged into the stored library (0) or replacing it (1). */
enum class RestoreMode {
    MERGE,
    REPLACE
}
