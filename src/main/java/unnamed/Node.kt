package unnamed

/**
 * One install request from a module row: the version to install (installed, as the row offers
 * it), the app's package entry and the module's entry.
 */
class Node(
    @JvmField val installed: ModuleVersion,
    @JvmField val app: PackageEntry,
    @JvmField val module: PackageEntry,
) {
    /** The module entry under the name the list's key selector reads (TaskDispatcher tag 24). */
    @JvmField val info: PackageEntry = module
}
