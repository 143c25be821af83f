package unnamed

/** The container's installer, as the install view model names it: the APK installer. */
typealias Installer = ApkInstaller
