package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Invented name for kotlinx.coroutines' Flow.map under a projection index; projection 0 hands each
 * value on as it is.
 */
class ProjectedFlow(source: Flow<Any?>, @JvmField val projection: Int) : Flow<Any?> by source.map({ it })
