package unnamed

/** kotlinx.coroutines' Job under an invented name. */
typealias CoroutineJob = kotlinx.coroutines.Job
