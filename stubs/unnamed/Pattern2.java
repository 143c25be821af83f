package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Invented name for kotlin.text.Regex; each member hands on to the Regex call it stands for. */
public final class Pattern2 {
    public final Regex regex;

    public Pattern2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public Pattern2(String pattern, MatchOption option) {
        this.regex = new Regex(pattern, Collections.singleton(option.option));
    }

    /** Regex.findAll(input) from index 0. */
    public static Sequence<MatchResult> findAll(Pattern2 pattern, CharSequence input) {
        return pattern.regex.findAll(input, 0);
    }

    /** Regex.replace(input, transform): each match is replaced by what transform returns for it. */
    public final String replace(CharSequence input, Function1<? super MatchResult, ? extends CharSequence> transform) {
        return this.regex.replace(input, transform);
    }
}
