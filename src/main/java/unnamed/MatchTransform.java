/*
 * A Function1 used as a Regex.replace callback that picks its replacement by id. Only id 22
 * exists; any other id throws on the first match, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Replacement functions for Regex.replace, picked by id. */
public final class MatchTransform implements Function1 {
    public final int id;

    public MatchTransform(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object match) {
        switch (id) {
            case 22:
                // VariantSignature.TOKEN_REGEX: drops the version or hash token and keeps the
                // separator before it (group 1).
                return ((MatchResult) match).getGroupValues().get(1);
            default:
                throw new IllegalStateException("Unknown transform " + id);
        }
    }
}
