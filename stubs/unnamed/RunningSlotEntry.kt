package unnamed

import kotlinx.coroutines.Job

/** Stand-in: a running entry of CoroutineTask kind 14's slot: its job (a) and value (b). */
class RunningSlotEntry(@JvmField val a: Job, @JvmField val b: Any?)
