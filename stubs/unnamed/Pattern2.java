package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Invented name for kotlin.text.Regex; each member hands on to the Regex call it stands for. */
public final class Pattern2 {
    public final Regex regex;
    public final java.util.regex.Pattern compiled;

    public Pattern2(String pattern) {
        this.regex = new Regex(pattern);
        this.compiled = regex.toPattern();
    }

    public Pattern2(String pattern, MatchOption option) {
        this.regex = new Regex(pattern, Collections.singleton(option.option));
        this.compiled = regex.toPattern();
    }

    /** Regex.findAll(input) from index 0. */
    /** kotlin's Regex.containsMatchIn: whether the pattern matches anywhere in input. */
    public final boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public static Sequence<MatchResult> findAll(Pattern2 pattern, CharSequence input) {
        // Each match as a Wrapper, the name the code's selectors cast a match to.
        return kotlin.sequences.SequencesKt.map(pattern.regex.findAll(input, 0), match -> (MatchResult) new Wrapper(match));
    }

    /** Regex.replace(input, transform): each match is replaced by what transform returns for it. */
    public final String replace(CharSequence input, Function1<? super MatchResult, ? extends CharSequence> transform) {
        return this.regex.replace(input, transform);
    }

    /** The same replace for a Converter (a Function1 of Object), as the Java files pass it. */
    public final String replace(CharSequence input, Converter transform) {
        return this.regex.replace(input, (Function1) transform);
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
