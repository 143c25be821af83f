package unnamed

/** kotlin's error(message) under its short name r: throws IllegalStateException. */
object c {
    @JvmStatic
    fun r(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
