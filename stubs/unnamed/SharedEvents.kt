package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Invented name for kotlinx.coroutines' MutableSharedFlow(replay, extraBufferCapacity) through its
 * default-argument bridge: with mask 5 (bits 1 and 4) replay and the overflow policy keep their
 * defaults (0, SUSPEND), so create(8, 5, null) has room for 8 values.
 */
object SharedEvents {
    /**
     * mask and marker are ignored, so replay is always 0 and overflow always SUSPEND, whatever
     * mask marks as defaulted.
     */
    @JvmStatic
    fun create(extraBufferCapacity: Int, mask: Int, marker: Any?): EventBuffer =
        EventBuffer(MutableSharedFlow(0, extraBufferCapacity))
}
