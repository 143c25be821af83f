package unnamed

/**
 * Stand-in: the mapping CoroutineTask kind 0 turns a count into a level with; -1 (a negative count)
 * means no record.
 */
object LevelMapping {
    @JvmField
    val fromCount: (Int) -> Int = { count -> if (count < 0) -1 else count }
}
