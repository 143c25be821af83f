/*
 * Reads the package manager from context once; the context itself is not kept.
 */
package unnamed

/** Package manager access for the syncer. */
class PackageHelper(context: android.content.Context) {
    @JvmField
    val packageManager: android.content.pm.PackageManager = context.packageManager
}
