package unnamed

/** Stand-in for androidx.work's WorkSpec as CoroutineTask kind 18 reads it: c is the worker's class name. */
class WorkerSpec(@JvmField val c: String)
