// Stand-in: Compose's precondition helpers; throwIllegalStateException throws IllegalStateException with the message.
package unnamed

object StatePreconditions {
    @JvmStatic
    fun throwIllegalStateException(message: String) {
        throw IllegalStateException(message)
    }
}
