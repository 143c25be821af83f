/*
 * Checks TextListLambda, built with flag 2, as a search: it returns a KeyValue of the earliest
 * index where any item matches and that item's length, or null when nothing matches. At a shared
 * position the item listed first wins, even when a longer item also matches there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** TextListLambda's search mode: the earliest match of any item, as (index, matched length). */
public class TextListLambdaTest {

    private static Object find(CharSequence text, int start, String... items) {
        return new TextListLambda(Arrays.asList(items), (byte) 2).invoke(text, start);
    }

    @Test
    public void earliestPositionWinsAndFirstItemInListOrderAtAPosition() {
        // In xxcab, c starts at 2 and ab at 3, so c wins with length 1 although ab is listed
        // first.
        KeyValue found = (KeyValue) find("xxcab", 0, "ab", "c");
        assertEquals(2, found.first);
        assertEquals(1, found.second);
        // Both items match at 0; a is listed first, so the length is 1, not 2.
        KeyValue firstListed = (KeyValue) find("ab", 0, "a", "ab");
        assertEquals(0, firstListed.first);
        assertEquals(1, firstListed.second);
    }

    @Test
    public void negativeStartIsClampedAndOtherCharSequencesMatchToo() {
        // The start -5 is treated as 0, and a StringBuilder is searched like a String: q is found
        // at 2.
        KeyValue found = (KeyValue) find(new StringBuilder("zzq"), -5, "q", "w");
        assertEquals(2, found.first);
        assertEquals(1, found.second);
    }

    @Test
    public void singleItemSearchesFromStartAndNoMatchGivesNull() {
        // The search starts at 1, so the ab at 0 is skipped and the one at 3 is found with length
        // 2.
        KeyValue found = (KeyValue) new TextListLambda(Collections.singletonList("ab"), (byte) 2).invoke("abxab", 1);
        assertEquals(3, found.first);
        assertEquals(2, found.second);
        assertNull(find("xyz", 0, "a", "b"));
    }
}
