package unnamed

/** The repositories name the same kinds as the resource they read. */
typealias ResourceKind = SourceKind
