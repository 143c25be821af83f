// Stand-in: Compose's precondition helpers; a throws IllegalArgumentException with the message.
package unnamed

object tb1 {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
