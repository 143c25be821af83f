package unnamed

/** Invented name for kotlinx.coroutines' CoroutineScope, the receiver of a launched block. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope

/** Invented name for kotlinx.coroutines' Semaphore, made with its number of permits. */
fun Permits(permits: Int): kotlinx.coroutines.sync.Semaphore = kotlinx.coroutines.sync.Semaphore(permits)

/** Invented name for kotlin's IntIterator (nextInt). */
typealias IntCursor = IntIterator
