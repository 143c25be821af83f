package unnamed

/** Keys of release assets. */
object AssetKeys {
    /** The downloader's key for the asset, so its cached download can be dropped by it. */
    @JvmStatic
    fun keyOf(asset: ReleaseAsset): String = DownloadKeys.keyFor(PackageInfo2(asset.name, asset.url, asset.size))
}
