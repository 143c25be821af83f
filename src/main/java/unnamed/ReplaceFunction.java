/*
 * Serves as the per-match callback of a regex replace. Only kind 3 does work: it parses group 1 as
 * a decimal index into list and returns that element as the replacement, and any other kind throws
 * IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replacement functions for Pattern2.replace, chosen by kind. Kind 3 puts back a protected chunk:
 * the match's first group is the chunk's index in list.
 */
public final class ReplaceFunction implements Function1<MatchResult, CharSequence> {
    public final ArrayList list;
    public final byte kind;

    public ReplaceFunction(ArrayList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(MatchResult match) {
        match.getClass();
        switch (this.kind) {
            case 3:
                // A non-numeric group throws NumberFormatException, and an index outside list
                // throws IndexOutOfBoundsException.
                return (String) this.list.get(Integer.parseInt(match.getGroupValues().get(1)));
            default:
                throw new IllegalStateException("ReplaceFunction kind " + this.kind);
        }
    }
}
