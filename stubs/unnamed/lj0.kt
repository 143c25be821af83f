package unnamed

/** Stand-in: a bk0 outcome that resets the loop (V0). */
open class lj0 : LoopSignal()
