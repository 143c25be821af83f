/*
 * Splits long text into chunks of about 3500 characters without cutting through a numbered
 * placeholder, preferring to break after a line break. It also checks that a text holds exactly
 * the expected placeholders before filling them from a list. Both methods use the compiled
 * placeholder pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextChunker {
    public static final Pattern2 PLACEHOLDER_PATTERN;
    public static final Pattern2 PROTECTED_PATTERN;

    static {
        // Joins four alternatives with "|" and ignores case. They match HTML comments, whole pre,
        // code, script, style, svg or textarea elements closed by the same tag name through the
        // backreference, any other tag, and http or https URLs.
        PROTECTED_PATTERN = new Pattern2(CollectionUtil.join(Lists.of(new String[]{"<!--[\\s\\S]*?-->", "<(pre|code|script|style|svg|textarea)\\b[^>]*>[\\s\\S]*?</\\1\\s*>", "<[^>]+>", "https?://[^\\s<>\"')]+"}), "|", null, null, null, 62), MatchOption.IGNORE_CASE);
        // Matches a decimal index between ⟦ and ⟧ and captures the digits.
        PLACEHOLDER_PATTERN = new Pattern2("\\u27E6(\\d+)\\u27E7");
    }

    public static List<String> splitIntoChunks(String str) {
        str.getClass();
        // Text of 3500 characters or fewer is returned as a single chunk, unchanged.
        if (str.length() <= 3500) {
            return Lists.singleton(str);
        }
        // Each placeholder match is turned into its index range once, for the whole string.
        Iterable ranges = Sequences.toList(new MappedSequence(Pattern2.findAll(PLACEHOLDER_PATTERN, str), new TaskDispatcher((byte) 1), (byte) 1));
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < str.length()) {
            int iMin = Math.min(i + 3500, str.length());
            if (iMin < str.length()) {
                // never cut through a placeholder
                Iterator it = ranges.iterator();
                IntRange intRange2 = null;
                while (it.hasNext()) {
                    IntRange intRange = (IntRange) it.next();
                    // A cut at iMin would split a placeholder that starts before iMin and ends at
                    // or after it, since last is inclusive. In that case the cut moves back to the
                    // placeholder's start.
                    if (intRange.first < iMin && iMin <= intRange.last) {
                        intRange2 = intRange;
                        break;
                    }
                }
                if (intRange2 != null) {
                    iMin = intRange2.first;
                } else {
                    int iQ02 = StringUtil.lastIndexOf(str, '\n', iMin - 1, 4);
                    // A line break is used only if it lies more than 1750 characters past the
                    // chunk start. For example, with i at 0, a newline at 3000 ends the chunk at
                    // 3001, but a newline at 1000 leaves the cut at 3500.
                    if (iQ02 > i + 1750) {
                        iMin = iQ02 + 1;
                    }
                }
                // If moving back to a placeholder start reaches the chunk start, the chunk is
                // extended past the placeholder's end instead. This guarantees progress but can
                // exceed 3500; for example, a placeholder spanning 0 to 3509 yields a chunk ending
                // at 3510.
                if (iMin <= i) {
                    iMin = (intRange2 != null ? intRange2.last : i + 3499) + 1;
                }
            }
            String substring = str.substring(i, iMin);
            arrayList.add(substring);
            i = iMin;
        }
        return arrayList;
    }

    public static String restorePlaceholders(String str, ArrayList arrayList) {
        String strE;
        Pattern2 pattern2 = PLACEHOLDER_PATTERN;
        // Each captured index is parsed, and a null among them makes the whole restore return
        // null.
        List indices = Sequences.toList(new MappedSequence(Pattern2.findAll(pattern2, str), new TaskDispatcher((byte) 2), (byte) 1));
        if (indices.contains(null)) {
            return null;
        }
        // every index from 0 to size - 1 must occur exactly once
        if (indices.size() == arrayList.size() && CollectionUtil.toSet(indices).equals(CollectionUtil.toSet(new IntRange(0, arrayList.size() - 1, 1)))) {
            // Each placeholder is replaced through a ReplaceFunction built from the list.
            strE = pattern2.replace(str, new ReplaceFunction(arrayList, (byte) 3));
            return strE;
        }
        return null;
    }
}
