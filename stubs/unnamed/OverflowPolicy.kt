package unnamed

/** kotlinx.coroutines' BufferOverflow under an invented name. */
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
