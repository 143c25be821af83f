package unnamed

/** kotlinx.coroutines' Job under the short name the code casts running jobs to. */
typealias vi1 = kotlinx.coroutines.Job
