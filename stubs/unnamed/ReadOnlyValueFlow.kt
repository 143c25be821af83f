package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Invented name for kotlinx.coroutines' read-only StateFlow (asStateFlow() / stateIn()): it shows
 * the state flow it holds as source.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyValueFlow(@JvmField val source: StateFlow<Any?>) : StateFlow<Any?> by source

/** A state flow's value under the getter name the Kotlin files call. */
fun StateFlow<*>.getValue(): Any? = value

/** Sets a mutable state flow's value, under the setter name the Kotlin files call. */
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.setValue(update: Any?) {
    value = update
}
