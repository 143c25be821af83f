package unnamed

/** Stand-in: a EventLoopOwner outcome that is taken (X0). */
open class TakenOutcome : LoopSignal()
