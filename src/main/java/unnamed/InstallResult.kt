package unnamed

/** Outcome of handing an APK to the installer: InstallOk, InstallSuccess or InstallFailure. */
sealed interface InstallResult
