package unnamed;

import kotlin.text.MatchResult;

/** Thin hand-on to kotlin.text.MatchResult. */
public final class RegexMatch {
    public final MatchResult match;

    public RegexMatch(MatchResult match) {
        this.match = match;
    }

    public GroupValues groupValues() {
        return new GroupValues(match.getGroupValues());
    }
}
