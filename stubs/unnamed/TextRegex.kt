package unnamed

/**
 * kotlin.text.Regex under its short name (replace(input, replacement)). WHITESPACE is the run of
 * whitespace the detail texts are folded by.
 */
class TextRegex(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    fun replace(input: CharSequence, replacement: String): String = regex.replace(input, replacement)

    companion object {
        @JvmField
        val WHITESPACE = TextRegex("\\s+")
    }
}
