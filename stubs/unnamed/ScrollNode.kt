// Stand-in for Android Compose's NestedScrollNode: a node that hands flings of the content below
// it to its connection (the code walks to the nearest such ancestor and calls it).
package unnamed

/**
 * Handles only flings and asks only its own connection; Compose's NestedScrollNode also dispatches
 * scrolls and offers flings to its parent first.
 */
open class ScrollNode : ModNode(), TraversableNode {
    /** What this node does with flings; none consumes nothing. */
    @JvmField
    var connection: Connection? = null

    override fun traverseKey(): Any = TRAVERSE_KEY

    /** The velocity this node takes before the child flings. */
    open suspend fun preFling(available: Long): FlingVelocity =
        connection?.preFling(available) ?: FlingVelocity(0L)

    /** The velocity this node takes after the child flung. */
    open suspend fun postFling(consumed: Long, available: Long): FlingVelocity =
        connection?.postFling(consumed, available) ?: FlingVelocity(0L)

    interface Connection {
        suspend fun preFling(available: Long): FlingVelocity
        suspend fun postFling(consumed: Long, available: Long): FlingVelocity
    }

    companion object {
        const val TRAVERSE_KEY = "nested-scroll"
    }
}
