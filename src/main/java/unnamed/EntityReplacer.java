/*
 * Serves two callbacks from one class: a row-tag test for HTML nodes when kind is 6, and numeric
 * character reference replacement for any other kind.
 */
package unnamed;

import java.util.List;

import kotlin.text.MatchResult;

/**
 * Small README-parsing lambdas merged into one class; kind picks which one runs.
 * 6: is this node a table row ("tr")? 8: the text for a numeric character reference matched by
 * MarkdownBlocks.ENTITY_PATTERN (group 1 decimal, group 2 hex).
 */
public final class EntityReplacer implements Converter {
    public final byte kind;

    public EntityReplacer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 6) {
            return ((HtmlNode) value).tag.equals("tr");
        }
        MatchResult match = (MatchResult) value;
        List groups = match.getGroupValues();
        String decimal = (String) groups.get(1);
        // An empty decimal group means the hex form matched, e.g. "&#x41;" gives 65 and so "A".
        Integer code = decimal.length() != 0 ? StringPrefixUtil.toIntOrNull(decimal, 10)
                : StringPrefixUtil.toIntOrNull((String) groups.get(2), 16);
        // A reference to no valid code point is left as written.
        if (code == null || !Character.isValidCodePoint(code)) {
            return match.getValue();
        }
        // Code points above U+FFFF come back as a two-char surrogate pair.
        return new String(Character.toChars(code));
    }
}
