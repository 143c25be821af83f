package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the update sheet's state (StateUpdateFunction writes the row and the switches into it). */
class UpdateStateHolder {
    @JvmField
    val uiState = AtomicStateFlow(MutableStateFlow<Any?>(UpdateHolderState(0, null, null, false, false)))
}
