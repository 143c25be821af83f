package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * Applies [transform]; [variant] selects how the input is prepared and what is returned.
 */
class StateUpdateCoroutine(
    private val transform: suspend (Any?) -> Any?,
    private val variant: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val updated = transform(input as PreferenceMap) as PreferenceMap
                (updated.frozen.flag as AtomicBoolean).set(true)
                return updated
            }
            1 -> {
                // The transform works on a mutable copy, which is returned.
                val copy = PreferenceMap(LinkedHashMap((input as PreferenceMap).asMap()), false)
                transform(copy)
                return copy
            }
            else -> {
                // The transform's own result is discarded, and this variant always returns Unit.
                transform(input as CoroutineScope)
                return Unit
            }
        }
    }
}
