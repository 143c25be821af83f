// Stand-in: Compose's precondition helpers; throwIllegalArgumentException throws IllegalArgumentException with the message.
package unnamed

object ArgumentPreconditions {
    @JvmStatic
    fun throwIllegalArgumentException(message: String) {
        throw IllegalArgumentException(message)
    }
}
