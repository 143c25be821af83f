package unnamed

/** Stand-in: a EventLoopOwner outcome that is taken (takeOutcome). */
open class TakenOutcome : LoopSignal()
