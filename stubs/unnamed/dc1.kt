package unnamed

import io.ktor.client.statement.HttpStatement

/** Invented name for Ktor's HttpStatement: a prepared request of [builder] on [client]. */
class dc1(val builder: b71, val client: k51) {
    /** HttpStatement.execute(block): sends the request, runs [block] on the streaming response, then releases it. */
    suspend fun s(block: s61): Any? = HttpStatement(builder.builder, client.client).execute { block.invoke(it) }
}
