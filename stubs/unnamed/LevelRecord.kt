package unnamed

/** Stand-in: a level record with the time it was taken (epoch millis), as CoroutineTask kind 0 writes it. */
data class LevelRecord(@JvmField val level: Int, @JvmField val time: Long)
