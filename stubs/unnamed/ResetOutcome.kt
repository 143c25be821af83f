package unnamed

/** Stand-in: a EventLoopOwner outcome that resets the loop (reset). */
open class ResetOutcome : LoopSignal()
