package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

/**
 * Invented name for kotlin's MatchResult (Pattern2.findAll hands these out; each member hands on
 * to the match it wraps): unwrap is the match's range, getContent its group values.
 */
public final class Wrapper implements MatchResult {
    public final MatchResult match;

    public Wrapper(MatchResult match) {
        this.match = match;
    }

    public unnamed.IntRange unwrap() {
        return unnamed.IntRange.of(match.getRange());
    }

    public Pairs getContent() {
        return new Pairs(match.getGroupValues());
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public MatchResult next() {
        MatchResult next = match.next();
        return next == null ? null : new Wrapper(next);
    }
}
