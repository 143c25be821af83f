package unnamed

/** kotlinx.coroutines' Job, as launch returns it, under an invented name. */
typealias LaunchedJob = kotlinx.coroutines.Job
