package unnamed

/** A tracked install: the container's sync code names the pending install record so. */
typealias InstallResult = PendingInstall
