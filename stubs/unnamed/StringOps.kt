package unnamed

/** Invented name for kotlin stdlib string calls; each member hands on to the one it stands for. */
object StringOps {
    /** substringAfterLast(delimiter, missing). */
    @JvmStatic
    fun afterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** take(n): the first n characters. */
    @JvmStatic
    fun limit(text: String, n: Int): String = text.take(n)

    /** isBlank(). */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
