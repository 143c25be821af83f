package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * kotlinx.coroutines' transformLatest flow (ChannelFlowTransformLatest) under an invented name: a
 * new value cancels the transform still running for the one before.
 */
class LatestFlow(
    transform: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Any?) -> Unit,
    source: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<Any?> by source.transformLatest({ transform(this, it) }).buffer(capacity, overflow).flowOn(context)
