package unnamed;

import java.util.List;

/** Thin hand-on to MatchResult.groupValues (unmatched groups are ""). */
public final class GroupValues {
    public final List<String> values;

    public GroupValues(List<String> values) {
        this.values = values;
    }

    public Object get(int index) {
        return values.get(index);
    }
}
