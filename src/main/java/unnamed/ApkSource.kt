/*
 * Wraps the release's asset list; files returns that same list rather than a copy.
 */
package unnamed

/** The APK files of one release that an install chooses from. */
class ApkSource(@JvmField val assets: List<ApkEntry>) {
    fun files(): List<ApkEntry> = assets
}
