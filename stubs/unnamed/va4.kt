package unnamed

/** Stand-in for androidx.work's WorkSpec as CoroutineTask kind 18 reads it: c is the worker's class name. */
class va4(@JvmField val c: String)
