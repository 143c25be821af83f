/*
 * Decides, for a text and a language tag, whether translation can be skipped. The part of the tag
 * before '-' picks the expected scripts. isInLanguage counts letters by Unicode script and rejects
 * texts that are mostly outside those scripts. For Latin-script targets, it also checks the
 * English-word ratio against whether the target is English.
 */
package unnamed

import java.lang.Character.UnicodeScript

/** Guesses whether a text is already in a language, so it need not be translated. */
object TextLanguage {
    /** Runs of whitespace, collapsed to one space before a text is checked. */
    @JvmField
    val whitespace = Regex("\\s+")

    private val englishWords = setOf(
        "the", "and", "of", "to", "a", "in", "is", "it", "for", "this", "that", "with", "on", "you",
        "your", "are", "be", "can", "not", "or", "by", "from", "as", "app", "module", "support", "use"
    )

    /** The script each language is written in; languages not listed are written in Latin. */
    private fun scriptOf(language: String): Set<UnicodeScript> = when (language.substringBefore('-').lowercase()) {
        "zh" -> setOf(UnicodeScript.HAN)
        "ja" -> setOf(UnicodeScript.HAN, UnicodeScript.HIRAGANA, UnicodeScript.KATAKANA)
        "ko" -> setOf(UnicodeScript.HANGUL, UnicodeScript.HAN)
        "ru", "uk", "be", "bg", "sr", "mk", "kk" -> setOf(UnicodeScript.CYRILLIC)
        "ar", "fa", "ur" -> setOf(UnicodeScript.ARABIC)
        "el" -> setOf(UnicodeScript.GREEK)
        "he", "iw", "yi" -> setOf(UnicodeScript.HEBREW)
        "th" -> setOf(UnicodeScript.THAI)
        "hi", "mr", "ne" -> setOf(UnicodeScript.DEVANAGARI)
        else -> setOf(UnicodeScript.LATIN)
    }

    /**
     * True when at least 60% of the text's letters are in the language's script and, for a
     * Latin-script language, when the text reads as English exactly if the language is English
     * (one word in twelve or more from a list of common English words). A text without letters
     * counts as in every language.
     */
    @JvmStatic
    fun isInLanguage(text: String, language: String): Boolean {
        val script = scriptOf(language)
        var letters = 0
        var inScript = 0
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            if (Character.isLetter(cp)) {
                letters++
                if (UnicodeScript.of(cp) in script) inScript++
            }
            // Advances by code point, so a letter outside the Basic Multilingual Plane counts once
            // rather than as two surrogates.
            i += Character.charCount(cp)
        }
        if (letters == 0) return true
        // This is the integer form of inScript/letters < 0.6. With 10 letters, 6 in the script
        // pass and 5 fail.
        if (inScript * 10 < letters * 6) return false
        // Non-Latin targets stop here; for example, "ru" is decided by the Cyrillic share alone.
        if (UnicodeScript.LATIN !in script) return true
        // Splits on anything but letters and apostrophes, so "don't" stays one word; empty pieces
        // from leading separators are dropped.
        val words = text.lowercase().split(Regex("[^\\p{L}']+")).filter { it.isNotEmpty() }
        // For example, "This is the app" has 4 of 4 listed words, and 48 >= 4, so it reads as
        // English. "Hello world" has none of them and does not.
        val english = words.isNotEmpty() && words.count { it in englishWords } * 12 >= words.size
        // So text read as English passes only for "en", and other text passes only for other Latin
        // languages. "This is the app" is true for "en-US" and false for "de".
        return english == language.substringBefore('-').equals("en", ignoreCase = true)
    }
}
