package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** R8 name for kotlinx.coroutines.flow's builders. */
object gg3 {
    /**
     * MutableSharedFlow's defaults call: mask 5 leaves replay and the overflow policy at their
     * defaults (0, suspend), so the one value given is the extra buffer capacity.
     */
    @JvmStatic
    fun a(extraBufferCapacity: Int, mask: Int, marker: Any?): fg3 =
        fg3(MutableSharedFlow(0, extraBufferCapacity))
}
