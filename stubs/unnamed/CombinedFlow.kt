package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' combine of several flows under an invented name. */
class CombinedFlow(
    flows: Array<ValueFlow?>,
    transform: suspend (Array<Any?>) -> Any?,
    @JvmField val variant: Int,
) : Flow<Any?> by combine(flows.map { it!! }, { transform(it) }), SourceRef
