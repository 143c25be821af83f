package unnamed

/**
 * kotlin.text.Regex under its short name (f is replace(input, replacement)). a is the run of
 * whitespace the detail texts are folded by.
 */
class p40(pattern: String) {
    @JvmField
    val regex = Regex(pattern)

    fun f(input: CharSequence, replacement: String): String = regex.replace(input, replacement)

    companion object {
        @JvmField
        val a = p40("\\s+")
    }
}
