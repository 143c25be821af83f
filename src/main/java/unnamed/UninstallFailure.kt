package unnamed

/** The uninstall could not be started; message says why. */
data class UninstallFailure(val message: String)
