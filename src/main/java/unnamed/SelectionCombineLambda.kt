/*
 * Maps one five-value combined emission onto a SelectionUiState.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Combines explicit preferences, resolved variants, variant states, pending variants and install
 * keys into one SelectionUiState.
 */
class SelectionCombineLambda(completion: Continuation<*>?) : suspend (Array<Any?>) -> Any? {
    /**
     * The positions follow the caller's flow order: values 1 and 3 are reduced to their key sets,
     * value 2 fills the fourth field and value 4 the fifth.
     */
    override suspend fun invoke(values: Array<Any?>): Any? =
        SelectionUiState(
            values[0] as Map<*, *>,
            (values[1] as Map<*, *>).keys,
            (values[3] as Map<*, *>).keys,
            values[2] as Map<*, *>,
            values[4] as Map<*, *>,
        )
}
