package unnamed

/** The app's settings, as the install view model names them. */
typealias AppSettings = Settings
