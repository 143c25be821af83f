package unnamed

/** Stand-in: the level CoroutineTask kind 3 resets a LevelRecorder to (through LevelRecordWrite). */
class ResetLevel(@JvmField val level: Int)
