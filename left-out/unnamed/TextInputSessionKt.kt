/*
 * Starts a text-input session for a modifier node. The node must be attached, and a session starts
 * only when the owner's context holds no entry under the defaultDispatcher key; otherwise
 * InputSessionGuard rejects the call.
 */
package unnamed

val defaultDispatcher: ListLoadContinuation = ListLoadContinuation(InputKeySource.INSTANCE, 1)

suspend fun establishTextInputSession(node: InputModifierNode, block: SessionBlock) {
    if (!node.node.isAttached) {
        ErrorHelper.fail("establishTextInputSession called from an unattached node")
        return
    }
    val session = NodeLookup.requireInputSession(node)
    val context = NodeLookup.requireOwner(node).context as SessionContext
    // A session may only start when none is registered in the context yet.
    if (context[defaultDispatcher] == null) {
        startInputMethodSession(session, block)
    } else {
        InputSessionGuard.reject()
    }
}

/**
 * The Nothing return type means this never returns normally to establishTextInputSession.
 */
suspend fun startInputMethodSession(session: InputSession, block: suspend (Any?) -> Any?): Nothing {
    (session as PlatformInputSession).startSession(block)
}
