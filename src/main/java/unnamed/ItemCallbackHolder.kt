package unnamed

/** A list part whose action (run in its own scope, ScopeProvider.scopeOf) the owner gives. */
class ItemCallbackHolder(@JvmField val action: suspend () -> Unit)
