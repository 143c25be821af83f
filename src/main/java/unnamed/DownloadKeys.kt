package unnamed

/** Keys of downloads. */
object DownloadKeys {
    /**
     * One key per asset: its download URL and size, as 8 hex digits of their hash, so the same
     * asset shares one download and its file, and another build of the same name does not.
     */
    @JvmStatic
    fun keyFor(pkgInfo: PackageInfo2): String =
        String.format("%08x", (pkgInfo.url + "#" + pkgInfo.size).hashCode())
}
