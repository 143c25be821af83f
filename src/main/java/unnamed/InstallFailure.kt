package unnamed

/** The install did not start; message says why. */
data class InstallFailure(val message: String) : InstallResult
