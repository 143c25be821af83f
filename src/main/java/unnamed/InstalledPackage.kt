package unnamed

/** An installed package as the sync code reads it: the installed module record. */
typealias InstalledPackage = InstalledModule
