package unnamed

/** Invented name for kotlin.text.RegexOption; only IGNORE_CASE is named. */
enum class gz2(val option: RegexOption) {
    IGNORE_CASE(RegexOption.IGNORE_CASE),
}
