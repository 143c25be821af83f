package unnamed

/** Stand-in: an event or outcome of a bk0 loop. */
open class LoopSignal
