package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/** Invented name for Ktor's channel read helpers (io.ktor.utils.io), merged with kotlinx.coroutines' CompletableDeferred() (b). */
object CoroutineHelpers {
    /** ByteReadChannel.readAvailable(buffer, offset, length): bytes read, or -1 once the channel has ended. */
    suspend fun S(channel: ByteReadChannel, buffer: ByteArray, offset: Int, length: Int): Int =
        channel.readAvailable(buffer, offset, length)

    /** coroutineScope(block): runs block in a child scope and returns its result. */
    suspend fun E(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

    /** coroutineScope(block), called with the caller's continuation. */
    @JvmStatic
    fun E(block: SuspendCall, continuation: kotlin.coroutines.Continuation<*>): Any? = handOn(continuation) { coroutineScope(asScopeBlock(block)) }

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun M(scope: CoroutineScope): Boolean = scope.isActive

    /** CompletableDeferred(): a value completed once, that a coroutine can await. */
    fun b(): CompletableDeferred<Any?> = CompletableDeferred()
}

/** CompletableDeferred.complete under its R8 name. */
fun CompletableDeferred<Any?>.a0(value: Any?): Boolean = complete(value)
