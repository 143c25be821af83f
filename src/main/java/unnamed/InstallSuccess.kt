package unnamed

/** The package installer was opened; the install now waits for the user's confirmation. */
object InstallSuccess : InstallResult
