package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement

/**
 * Invented name for Ktor's HttpStatement: a prepared request of [builder] on [client]. R8 merged
 * a second class into the name: Android Compose's InternalPointerEvent, the pointer [changes] by
 * id made from one input [event] (built with the kind byte).
 */
class KtorStatement private constructor(
    private val statementBuilder: HttpRequestBuilder?,
    private val statementClient: HttpClient?,
    @JvmField val changes: Any?,
    @JvmField val event: Any?
) {
    constructor(builder: HttpRequestBuilder, client: HttpClient) : this(builder, client, null, null)

    constructor(changes: Any?, event: Any?, kind: Byte) : this(null, null, changes, event)

    val builder: HttpRequestBuilder get() = statementBuilder!!
    val client: HttpClient get() = statementClient!!

    /** HttpStatement.execute(block): sends the request, runs [block] on the streaming response, then releases it. */
    suspend fun execute(block: RangeResponseReader): Any? = HttpStatement(builder, client).execute { block.invoke(it) }
}
