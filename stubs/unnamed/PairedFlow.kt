package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' combine of two flows under an invented name. */
class PairedFlow(
    first: Flow<Any?>,
    second: Flow<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    @JvmField val variant: Int,
) : Flow<Any?> by combine(first, second, transform)
