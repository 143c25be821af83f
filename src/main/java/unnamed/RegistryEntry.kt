package unnamed

/** A registry row: which start of the download it is, its latest state, when it was recorded. */
class RegistryEntry(
    @JvmField val handle: DownloadHandle,
    @JvmField val state: DownloadState,
    @JvmField val updatedAt: Long
)
