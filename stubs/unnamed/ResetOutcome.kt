package unnamed

/** Stand-in: a EventLoopOwner outcome that resets the loop (V0). */
open class ResetOutcome : LoopSignal()
