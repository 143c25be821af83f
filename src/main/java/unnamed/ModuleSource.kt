/*
 * Holds one source's settings; serves tells whether it offers a given kind of resource.
 */
package unnamed

/** One configured module source: a display name, its base URL (ending in "/") and what it serves. */
data class ModuleSource(
    @JvmField val name: String,
    @JvmField val baseUrl: String,
    @JvmField val kinds: Set<SourceKind>
) {
    fun serves(kind: SourceKind): Boolean = kinds.contains(kind)
}
