// Thin name for kotlin.text helpers: C0 is contains(other, ignoreCase), Z0 is
// substringAfter(delimiter, missingDelimiterValue).
package unnamed

object tm3 {
    /** isBlank() */
    @JvmStatic
    fun N0(text: CharSequence): Boolean = text.isBlank()

    /** take(n) */
    @JvmStatic
    fun e1(text: String, n: Int): String = text.take(n)

    @JvmStatic
    fun C0(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun Z0(delimiter: Char, text: String, missing: String): String = text.substringAfter(delimiter, missing)
}
