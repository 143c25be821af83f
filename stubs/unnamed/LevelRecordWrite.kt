package unnamed

import kotlin.coroutines.Continuation

/** Stand-in: the suspend block CoroutineTask kind 3 runs on the IO dispatcher: writes level as the owner's record. */
class LevelRecordWrite(@JvmField val owner: LevelRecorder, @JvmField val level: ResetLevel, completion: Continuation<*>?) : SuspendCall {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        owner.i(LevelRecord(level.level, System.currentTimeMillis()), continuation as Continuation<*>)
}
