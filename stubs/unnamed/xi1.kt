package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** kotlinx.coroutines' CompletableJob (a Job(parent)) under its short name; o0 completes it. */
typealias xi1 = CompletableJob

fun xi1(parent: Job?): xi1 = Job(parent)

/** CompletableJob.complete. */
fun CompletableJob.o0(): Boolean = complete()
