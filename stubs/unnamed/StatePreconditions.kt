// Stand-in: Compose's precondition helpers; b throws IllegalStateException with the message.
package unnamed

object StatePreconditions {
    @JvmStatic
    fun b(message: String) {
        throw IllegalStateException(message)
    }
}
