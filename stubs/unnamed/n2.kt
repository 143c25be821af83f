package unnamed

/** Stand-in: the level CoroutineTask kind 3 resets a p4 to (through od). */
class n2(@JvmField val level: Int)
