/*
 * Helpers for an HTML parser that works on character offsets into the source string. It has
 * lower-case tag-name sets, a reader that parses one tag at a given offset, and two stack helpers.
 * In that stack the last entry is the innermost open element. closeElements ends elements at given
 * offsets, and addText attaches a text run to the innermost open element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.MapsKt;

public abstract class HtmlParser {
    /**
     * Entries are lower case, matching the lower-cased names that parseTag produces.
     */
    public static final Set BLOCK_TAGS = SetFactory.toSet(new String[]{"img", "pre", "blockquote", "table", "details", "ul", "ol", "li", "hr", "h1", "h2", "h3", "h4", "h5", "h6"});
    /**
     * Void elements: HTML gives these no closing tag.
     */
    public static final Set VOID_TAGS = SetFactory.toSet(new String[]{"area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "param", "source", "track", "wbr"});
    public static final Set RAW_TEXT_TAGS = SetFactory.toSet(new String[]{"pre", "script", "style", "svg", "textarea"});

    // Parses the tag whose '<' is at start; returns null when no complete tag follows.
    public static final ParsedTag parseTag(String str, int start) {
        boolean closing;
        // A null character here is treated like any character other than '/', so the tag counts as
        // opening.
        Character afterBracket = StringUtil.getOrNull(str, start + 1);
        if (afterBracket != null && afterBracket.charValue() == '/') {
            closing = true;
        } else {
            closing = false;
        }
        int nameStart = closing ? start + 2 : start + 1;
        Character firstChar = StringUtil.getOrNull(str, nameStart);
        // A tag name must start with a letter; otherwise the result is null.
        if (firstChar != null && Character.isLetter(firstChar.charValue())) {
            int pos = nameStart;
            // Name characters are letters, digits, '-' and ':', so "<svg:rect" yields "svg:rect".
            while (pos < str.length() && (Character.isLetterOrDigit(str.charAt(pos)) || StringUtil.contains("-:", str.charAt(pos)))) {
                pos++;
            }
            // Locale.ROOT keeps the lower-casing the same under every default locale.
            String tagName = str.substring(nameStart, pos).toLowerCase(Locale.ROOT);
            tagName.getClass();
            LinkedHashMap attributes = new LinkedHashMap();
            boolean selfClosing = false;
            // The tag ends only at '>', returning the offset just past it. Running out of input
            // inside the tag ends the loop with null.
            while (pos < str.length()) {
                while (pos < str.length() && SettingKeys.isWhitespace(str.charAt(pos))) {
                    pos++;
                }
                Character current = StringUtil.getOrNull(str, pos);
                if (current != null && current.charValue() == '>') {
                    return new ParsedTag(tagName, attributes, closing, selfClosing, pos + 1);
                }
                // A '/' anywhere among the attributes sets selfClosing, as in "<br/>".
                if (current != null && current.charValue() == '/') {
                    pos++;
                    selfClosing = true;
                } else if (current == null) {
                    return null;
                } else {
                    int nameEnd = pos;
                    // An attribute name stops at whitespace, '=', '/', '>' or a quote.
                    while (nameEnd < str.length() && !SettingKeys.isWhitespace(str.charAt(nameEnd)) && !StringUtil.contains("=/>\"'", str.charAt(nameEnd))) {
                        nameEnd++;
                    }
                    // A quote or '=' where a name should start is skipped one character at a time.
                    if (nameEnd == pos) {
                        pos++;
                    } else {
                        String attributeName = str.substring(pos, nameEnd).toLowerCase(Locale.ROOT);
                        attributeName.getClass();
                        int valuePos = nameEnd;
                        while (valuePos < str.length() && SettingKeys.isWhitespace(str.charAt(valuePos))) {
                            valuePos++;
                        }
                        Character separator = StringUtil.getOrNull(str, valuePos);
                        String value;
                        // An attribute without '=' gets an empty value, as in "<input disabled>".
                        if (separator == null || separator.charValue() != '=') {
                            value = "";
                        } else {
                            valuePos++;
                            while (valuePos < str.length() && SettingKeys.isWhitespace(str.charAt(valuePos))) {
                                valuePos++;
                            }
                            Character quote = StringUtil.getOrNull(str, valuePos);
                            if (quote == null || !(quote.charValue() == '\'' || quote.charValue() == '\"')) {
                                quote = null;
                            }
                            if (quote != null) {
                                valuePos++;
                            }
                            int valueEnd = valuePos;
                            // A quoted value runs to the matching quote; an unquoted one runs to
                            // whitespace or '>'. So "a=x>" gives "x", and the '>' is left to end
                            // the tag.
                            while (valueEnd < str.length() && (quote != null ? !(str.charAt(valueEnd) == quote.charValue()) : !(SettingKeys.isWhitespace(str.charAt(valueEnd)) || str.charAt(valueEnd) == '>'))) {
                                valueEnd++;
                            }
                            value = str.substring(valuePos, valueEnd);
                            // The closing quote is skipped only if present. An unclosed quote
                            // consumes the rest of the input, and the method then returns null.
                            if (quote != null && valueEnd < str.length()) {
                                valueEnd++;
                            }
                            valuePos = valueEnd;
                        }
                        // On a repeated attribute name the first value is kept, and LinkedHashMap
                        // keeps the source order.
                        attributes.putIfAbsent(attributeName, value);
                        pos = valuePos;
                    }
                }
            }
            return null;
        }
        return null;
    }

    // Pops every element at index depth or deeper off the stack and records where it ends.
    public static final void closeElements(ArrayList stack, int depth, int innerEnd, int outerEnd) {
        while (true) {
            // The loop pops while the stack has more than depth entries. With depth 1 and three
            // entries, it pops the entries at indices 2 and 1, which get the same offsets; depth 0
            // empties the stack.
            int lastIndex = stack.size() - 1;
            if (lastIndex < depth) {
                break;
            }
            MarkupElement elementNode = (MarkupElement) stack.remove(stack.size() - 1);
            elementNode.contentEnd = innerEnd;
            elementNode.end = outerEnd;
        }
    }

    // Appends a text node covering start..end to the innermost open element.
    public static final void addText(ArrayList stack, int start, int end) {
        // An empty or reversed range adds nothing.
        if (start >= end) {
            return;
        }
        // The stack must not be empty, since its last entry receives the text.
        ArrayList children = ((MarkupElement) JoinUtils.last(stack)).children;
        // A text node has an empty tag name and no attributes, and its content and outer ends both
        // equal end.
        MarkupElement textNode = new MarkupElement("", MapsKt.emptyMap(), start, start);
        textNode.contentEnd = end;
        textNode.end = end;
        children.add(textNode);
    }
}
