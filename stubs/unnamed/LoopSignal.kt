package unnamed

/** Stand-in: an event or outcome of a EventLoopOwner loop. */
open class LoopSignal
