package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** kotlinx.coroutines' Job, as launch returns it, under an invented name: it hands every call on to the job. */
@OptIn(InternalCoroutinesApi::class)
class CancellableJob(@JvmField val job: Job) : Job by job
