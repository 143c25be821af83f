package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Thin hand-on to kotlin.text.Regex. */
public final class Pattern2 {
    public final Regex regex;
    public final java.util.regex.Pattern compiled;

    public Pattern2(String pattern) {
        this.regex = new Regex(pattern);
        this.compiled = regex.toPattern();
    }

    /** Regex.find(input) from the start; null when nothing matches. */
    public static RegexMatch find(Pattern2 pattern, CharSequence input) {
        MatchResult match = pattern.regex.find(input, 0);
        return match == null ? null : new RegexMatch(match);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** Regex.replace(input, transform): each match is replaced by what transform gives for it. */
    public String replaceEach(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
