package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY

/** kotlinx.coroutines' flow defaults under an invented name. */
@OptIn(FlowPreview::class)
object FlowDefaults {
    @JvmField
    val concurrency: Int = DEFAULT_CONCURRENCY
}
