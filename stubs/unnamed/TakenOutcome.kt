package unnamed

/** Stand-in: a bk0 outcome that is taken (X0). */
open class TakenOutcome : LoopSignal()
