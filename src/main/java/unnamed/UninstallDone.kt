package unnamed

/** The system uninstall screen was opened for the package; the user confirms there. */
object UninstallDone
