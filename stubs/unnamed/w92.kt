package unnamed

/** A transition's target state, any value (Compose's SeekableTransitionState target). */
typealias w92 = Any
