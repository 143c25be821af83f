package unnamed

/** Invented name for kotlin.text.Regex, compiled with one option. */
class fz2(pattern: String, option: gz2) {
    val regex = Regex(pattern, option.option)

    /** Regex.matchEntire(input): the match of the whole input, or null. */
    fun matchEntire(input: CharSequence): MatchResult? = regex.matchEntire(input)
}
