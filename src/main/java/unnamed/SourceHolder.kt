package unnamed

/** Holds the flow of install keys (package name to key) the install view model's selection reads. */
class SourceHolder(@JvmField val flow: CombinedFlow)
