/*
 * Checks HtmlParser.parseTag, which reads one tag at a given index. It returns the tag's
 * lower-cased name, its attributes, its closing and self-closing flags and its end index, or null
 * when no complete tag starts there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HtmlParserTest {

    @Test
    public void readsReadmeTags() {
        String link = "see <A HREF='https://example.org/a b' title=T href=dup>";
        // Index 4 is the '<'. Names come out in lower case, the quoted value keeps its space, and
        // the later duplicate href is dropped.
        ParsedTag tag = HtmlParser.parseTag(link, 4);
        assertEquals("a", tag.name);
        Map expected = new LinkedHashMap();
        expected.put("href", "https://example.org/a b");
        expected.put("title", "T");
        assertEquals(expected, tag.attributes);
        assertFalse(tag.closing);
        assertEquals(link.length(), tag.end);

        ParsedTag close = HtmlParser.parseTag("</h2 >", 0);
        assertTrue(close.closing);
        assertEquals("h2", close.name);
        assertTrue(HtmlParser.parseTag("<br/>", 0).selfClosing);

        // Not tags: a '<' before a non-letter, and a tag cut off inside a quoted value.
        assertNull(HtmlParser.parseTag("a < b", 2));
        assertNull(HtmlParser.parseTag("<p class=\"x>", 0));
    }
}
