package unnamed

/** The APK was installed (root pm install reported success); nothing waits for confirmation. */
object InstallOk : InstallResult
