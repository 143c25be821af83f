package unnamed

import java.io.InputStream

/** Suspend blocks used by pipelines, collectors and holders. */
object RequestInterceptorStep {

    /** Runs [block] with the state kept in [holder]; both arguments are ignored. */
    fun heldStateBlock(
        holder: ValueHolder,
        block: suspend (HolderState) -> Unit,
    ): suspend (HolderOwner, HolderEvent) -> Unit = { _, _ ->
        block(holder.value as HolderState)
    }

    /** Turns plain request bodies into outgoing content. */
    fun defaultRequestBody(): suspend InterceptorContext.(Any) -> Unit = { body ->
        val request = context as OutgoingRequest
        if (request.headers.get("Accept") == null) {
            // An Accept header set by the caller is kept. Only a missing one gets the wildcard.
            request.headers.append("Accept", "*/*")
        }
        val contentKind = MessageProperties.contentType(request)
        val content: OutgoingBody? = when (body) {
            is String -> TextBody(body, contentKind ?: TextContentKinds.plain)
            is ByteArray -> BytesBody(contentKind, body)
            is ReadChannel -> StreamBody(this, contentKind, body)
            is OutgoingBody -> body
            else -> if (body is InputStream) StreamBody(request, contentKind, body) else null
        }
        if (content?.contentKind() != null) {
            // Content-Type is removed only when the new body reports its own content kind.
            // Otherwise the header stays as set.
            request.headers.values.remove("Content-Type")
            DefaultTransformers.logger.trace(
                "Transformed with default transformers request body for ${request.url} from ${body::class}"
            )
            // Unsupported body types give null content, and content without a kind is also
            // skipped. In both cases nothing is proceeded with, and the subject stays as it was.
            proceedWith(content)
        }
    }

    /** Exposes a channel response body as an [InputStream] when one is requested. */
    fun inputStreamResponse(): suspend InterceptorContext.(ResponseContainer) -> Unit = { container ->
        val info = container.typeInfo
        val body = container.body
        if (body is ReadChannel && info.type == InputStream::class) {
            val job = (context as ClientCall).coroutineContext().lookup(ContextKey.job) as JobHandle
            val channelStream = StreamAdapter(body, 0)
            val stream = StreamAdapter(channelStream, 2)
            // Replaces the body only for a channel body with a requested type of exactly
            // InputStream. Other combinations pass through untouched.
            proceedWith(ResponseContainer(info, stream))
        }
    }

    /** Proceeds and reports a failed receive to the client's monitor before rethrowing. */
    fun receiveFailureMonitor(client: ClientInstance): suspend InterceptorContext.(ResponseContainer) -> Unit = {
        try {
            proceed()
        } catch (cause: Throwable) {
            val monitor = client.monitor
            (context as ClientCall).response()
            HandlerCalls.consume((monitor.handlers as HandlerRegistry).handlersFor(ClientEvents.receiveFailed))
            // The same cause is rethrown after the receiveFailed handlers run, so the failure
            // still reaches the caller.
            throw cause
        }
    }

    /** Runs [block] with the pipeline context. */
    fun contextBlock(block: suspend (Any) -> Unit): suspend InterceptorContext.(Any) -> Unit = {
        block(context)
    }

    /** Runs [block] with the pipeline context and a way to proceed. */
    fun contextProceedBlock(
        block: suspend (Any, suspend () -> Any) -> Unit,
    ): suspend InterceptorContext.(Any) -> Unit = {
        block(context, this::proceed)
    }

    /** Emits the first choice that differs from the unset one, or the unset one. */
    fun firstChosen(): suspend ValueSink<Choice>.(Array<Choice>) -> Unit = { choices ->
        emit(choices.firstOrNull { it != Choices.unset } ?: Choices.unset)
    }
}
