/*
 * Two small holders for a page's requirement, and the version test that decides whether an
 * installed package meets it.
 */
package unnamed

/** A module page's stored state: the package it requires before it can be used, if any. */
class PageEntry(@JvmField val requirement: Requirement?)

/** A required package, at least at minVersionCode. */
class Requirement(
    @JvmField val packageName: String,
    @JvmField val minVersionCode: Long
) {
    /**
     * A missing package never satisfies. An equal version does: with minVersionCode 5, an
     * installed versionCode of 5 gives true and 4 gives false.
     */
    fun isSatisfiedBy(installed: InstalledPackage?): Boolean =
        installed != null && installed.versionCode >= minVersionCode
}
