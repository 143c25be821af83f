/*
 * Parses README-like HTML into a MarkupElement tree with a small tag loop, turns the root's
 * children into nodes and passes them to MarkdownBlocks.buildBlocks with a base URL. It then
 * checks each block by type and text. SAME returns its value unchanged and INLINE wraps a string
 * in InlineContent, so the asserted texts are the HTML the block builder produced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.MapsKt;

import org.junit.Test;

public class MarkdownBlocksTest {

    /** What the README screen passes in: here code stays as is and inline HTML is kept as text. */
    private static final Converter SAME = new Converter() {
        @Override
        public Object invoke(Object value) {
            return value;
        }
    };
    /**
     * Every HTML fragment becomes an InlineContent, which is why items and table cells are read
     * through their text field.
     */
    private static final Converter INLINE = new Converter() {
        @Override
        public Object invoke(Object html) {
            return new InlineContent((String) html, null);
        }
    };

    /** The tag loop the README loader runs over HtmlParser, for well-formed markup. */
    private static List parse(String html) {
        // Every closeElements call below starts at index 1 or above, so this unnamed root at index
        // 0 stays the parent of top-level elements and text.
        MarkupElement root = new MarkupElement("", MapsKt.emptyMap(), 0, 0);
        ArrayList stack = new ArrayList(Arrays.asList(root));
        int index = 0;
        int textStart = 0;
        // index only moves forward, either one past a rejected '<' or to a tag's end, so the loop
        // ends once no '<' is left.
        while ((index = html.indexOf('<', index)) >= 0) {
            ParsedTag tag = HtmlParser.parseTag(html, index);
            // textStart is not moved here, so the rejected '<' stays part of the pending text.
            if (tag == null) {
                index++;
                continue;
            }
            HtmlParser.addText(stack, textStart, index);
            if (tag.closing) {
                // The search goes down from the top of the stack for the nearest open element with
                // this name. With no match, depth reaches 0 and is raised to 1. For a stack of
                // root, ol and li and a closing ol, depth stops at 1.
                int depth = stack.size() - 1;
                while (depth > 0 && !((MarkupElement) stack.get(depth)).name.equals(tag.name)) {
                    depth--;
                }
                HtmlParser.closeElements(stack, Math.max(depth, 1), index, tag.end);
            } else {
                MarkupElement element = new MarkupElement(tag.name, tag.attributes, index, tag.end);
                ((MarkupElement) JoinUtils.last(stack)).children.add(element);
                // Void and self-closing elements join their parent but are never pushed, so no
                // closing tag is awaited for them.
                if (!tag.selfClosing && !HtmlParser.VOID_TAGS.contains(tag.name)) {
                    stack.add(element);
                }
            }
            index = textStart = tag.end;
        }
        // The trailing text is flushed, and anything still open is closed at the end of the input.
        HtmlParser.addText(stack, textStart, html.length());
        HtmlParser.closeElements(stack, 1, html.length(), html.length());
        List nodes = new ArrayList();
        for (int i = 0; i < root.children.size(); i++) {
            nodes.add(((MarkupElement) root.children.get(i)).toNode(html, String.valueOf(i)));
        }
        return nodes;
    }

    @Test
    public void readmeBecomesHeadingParagraphWithLinkListBadgesAndTable() {
        String html = "<h2>Install</h2>\n"
                + "<p>Read the <a href=\"docs/setup.md\">setup guide</a> or <a href=\"javascript:go()\">this</a>.</p>\n"
                + "<ol start=\"3\"><li>Root the phone</li><li value=\"7\">Enable <b>it</b><ul><li>Reboot</li></ul></li></ol>\n"
                + "<p><a href=\"https://ci.example\"><img src=\"https://img.shields.io/badge/ci-ok-green\"></a>"
                + "<img src=\"shot.png#gh-dark-mode-only\"></p>"
                + "<table><thead><tr><th>API</th></tr></thead><tbody><tr><td>101</td></tr></tbody></table>";
        List blocks = MarkdownBlocks.buildBlocks(SAME, INLINE, "https://github.com/o/r/blob/main/", false, parse(html), 0);

        // The inline b stays in its item's text, which gives seven blocks: the heading, the
        // paragraph, two numbered items, the nested bullet, the badges and the table.
        assertEquals(7, blocks.size());
        HeadingEntry heading = (HeadingEntry) blocks.get(0);
        assertEquals(2, heading.level);
        assertEquals("Install", heading.content.text);
        // A relative link resolves against the README base; a non-http link keeps only its text.
        assertEquals("Read the <a href=\"https://github.com/o/r/blob/main/docs/setup.md\">setup guide</a> or this.",
                ((TextEntry) blocks.get(1)).content.text);
        NumberedItem first = (NumberedItem) blocks.get(2);
        NumberedItem second = (NumberedItem) blocks.get(3);
        // The ol start attribute makes the first number 3, and the li value attribute sets the
        // second to 7.
        assertEquals(3, first.number);
        assertEquals("Root the phone", first.content.text);
        assertEquals(7, second.number);
        assertEquals("Enable <b>it</b>", second.content.text);
        BulletItem nested = (BulletItem) blocks.get(4);
        // The ul inside the second item comes out as its own block after that item, one level
        // deep.
        assertEquals(1, nested.depth);
        assertEquals("Reboot", nested.content.text);
        // The linked badge is kept as a badge group; the dark-mode-only image is left out in light mode.
        assertEquals(Arrays.asList("https://img.shields.io/badge/ci-ok-green"), ((BadgeGroup) blocks.get(5)).urls);
        // The all-"th" row becomes the table header and leaves the body.
        TableEntry table = (TableEntry) blocks.get(6);
        assertEquals("API", ((InlineContent) table.header.cells.get(0)).text);
        assertEquals(1, table.rows.size());
        assertEquals("101", ((InlineContent) ((TableRow) table.rows.get(0)).cells.get(0)).text);
    }
}
