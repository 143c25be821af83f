package unnamed

/** The block CoroutineTask kind 13 runs under its lock (a suspend lambda taking the scope). */
interface LockedBlock : SuspendCall
