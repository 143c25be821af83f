package unnamed

import io.ktor.client.statement.HttpStatement

/**
 * Invented name for Ktor's HttpStatement: a prepared request of [builder] on [client]. R8 merged
 * a second class into the name: Android Compose's InternalPointerEvent, the pointer [changes] by
 * id made from one input [event] (built with the kind byte).
 */
class dc1 private constructor(
    private val statementBuilder: b71?,
    private val statementClient: k51?,
    @JvmField val changes: Any?,
    @JvmField val event: Any?
) {
    constructor(builder: b71, client: k51) : this(builder, client, null, null)

    constructor(changes: Any?, event: Any?, kind: Byte) : this(null, null, changes, event)

    val builder: b71 get() = statementBuilder!!
    val client: k51 get() = statementClient!!

    /** HttpStatement.execute(block): sends the request, runs [block] on the streaming response, then releases it. */
    suspend fun s(block: s61): Any? = HttpStatement(builder.builder, client.client).execute { block.invoke(it) }
}
