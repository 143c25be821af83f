package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.text.MatchResult;

/**
 * Thin name for kotlin's MatcherMatchResult: one regex match, with the java matcher it came from
 * (when there is one) and its group values ("" for a group that took part in no match).
 */
public final class MatchResultHolder {
    public final Matcher matcher;
    private final List<String> values;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
    }

    public MatchResultHolder(MatchResult result) {
        this.matcher = null;
        this.values = result.getGroupValues();
    }

    public GroupValues groups() {
        return new GroupValues(values);
    }
}
