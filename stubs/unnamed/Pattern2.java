package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** Invented name for kotlin.text.Regex; each member hands on to the Regex call it stands for. */
public final class Pattern2 {
    public final Regex regex;

    public Pattern2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.replace(input, transform): each match is replaced by what transform returns for it. */
    public final String replace(CharSequence input, Function1 transform) {
        return this.regex.replace(input, transform);
    }
}
