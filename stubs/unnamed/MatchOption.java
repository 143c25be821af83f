package unnamed;

import kotlin.text.RegexOption;

/** Thin name for kotlin.text.RegexOption; only the options the code names. */
public enum MatchOption {
    IGNORE_CASE(RegexOption.IGNORE_CASE),
    MULTILINE(RegexOption.MULTILINE);

    public final RegexOption option;

    MatchOption(RegexOption option) {
        this.option = option;
    }
}
