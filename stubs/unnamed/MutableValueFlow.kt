package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow under the name the code holds it by. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableValueFlow(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /**
     * As kotlinx's own state flow sets its value: with expect null the update is stored whatever
     * the value was, otherwise only while the value equals expect. Returns whether it was stored.
     */
    fun updateState(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
