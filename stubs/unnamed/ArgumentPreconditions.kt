// Stand-in: Compose's precondition helpers; a throws IllegalArgumentException with the message.
package unnamed

object ArgumentPreconditions {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
