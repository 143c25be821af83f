package unnamed

/** The package was removed by root pm uninstall. */
object UninstallSuccess
