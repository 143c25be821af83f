/*
 * Turns a parsed README HTML tree into a flat list of display blocks: headings, inline text
 * paragraphs, code, quotes, tables, collapsible sections, list items, rules and images, with runs
 * of consecutive badge images merged into one group. buildBlocks walks the sibling nodes, sends
 * each block-level tag to its own branch and gathers inline nodes as HTML text, which
 * flushInlineText hands to the inline converter whenever a block boundary is reached. renderNode
 * and renderChildren produce that inline HTML: they drop script, style and svg, rebuild links
 * against the base URL and copy other markup from the source. Relative image sources are resolved
 * against the same base URL, GitHub blob links are rewritten to raw file URLs, and darkMode
 * filters out images meant for the other theme.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class MarkdownBlocks {

    /**
     * Hosts that isBadgeUrl treats as badge services; a host must match one of these exactly, so
     * subdomains are not matched.
     */
    public static final Set BADGE_HOSTS = SetFactory.setOf(new String[]{"img.shields.io", "shields.io", "badgen.net", "badge.fury.io"});

    /**
     * Numeric character references: group 1 holds a decimal code and group 2 a hex code, e.g.
     * "&#65;" or "&#x41;".
     */
    public static final Pattern2 ENTITY_PATTERN = new Pattern2("&#(?:([0-9]+)|[xX]([0-9a-fA-F]+));");

    /**
     * Elements whose content never shows as README text: renderNode and buildBlocks drop them.
     */
    public static final Set ELEMENTS = SetFactory.setOf(new String[]{"script", "style", "svg"});

    /**
     * Numeric references are replaced first through ENTITY_PATTERN, then the named entities quot,
     * #39, apos, lt, gt and finally amp.
     */
    public static final String unescapeHtml(String text) {
        EntityReplacer entityReplacer = new EntityReplacer((byte) 8);
        // "&amp;" must be replaced last. Otherwise "&amp;lt;" would become "&lt;" and then "<",
        // when it should stop at the literal text "&lt;".
        return StringPrefixUtil.replace(StringPrefixUtil.replace(StringPrefixUtil.replace(StringPrefixUtil.replace(StringPrefixUtil.replace(StringPrefixUtil.replace(MarkdownBlocks.ENTITY_PATTERN.replace(text, entityReplacer), "&quot;", "\""), "&#39;", "'"), "&apos;", "'"), "&lt;", "<"), "&gt;", ">"), "&amp;", "&");
    }

    /**
     * Returns inline HTML for one node: an empty string for skipped elements, the raw source slice
     * for leaf nodes, a rebuilt anchor for links, and for any other element its own tags copied
     * around its rendered children.
     */
    public static final String renderNode(HtmlNode node, String baseUrl, boolean darkMode) {
        ArrayList children = node.children;
        Set skipped = SetFactory.setOf(new String[]{"script", "style", "svg"});
        String tag = node.tag;
        int end = node.end;
        int start = node.start;
        String source = node.source;
        if (skipped.contains(tag)) {
            return "";
        }
        // A node without children is copied as written from the source range start..end, so text
        // and empty elements keep their original markup.
        if (children.isEmpty()) {
            return source.substring(start, end);
        }
        // Each child is rendered through TextRenderer and the results are joined with no
        // separator.
        String inner = JoinUtils.joinToString(children, "", null, null, new TextRenderer(baseUrl, darkMode, (byte) 1), 30);
        // Anchors are rebuilt rather than copied: only href is kept, and only when it is a mailto
        // link or resolves to an http or https URL; in every other case the inner content is
        // returned without the link.
        if (tag.equals("a")) {
            String href = (String) node.attributes.get("href");
            String target = null;
            resolve: {
                if (href != null) {
                    String trimmed = StringUtil.trim(unescapeHtml(href)).toString();
                    // A mailto link skips URI parsing and is kept as written after unescaping and
                    // trimming; the prefix check ignores case.
                    if (!StringPrefixUtil.startsWith(trimmed, "mailto:", true)) {
                        Object parsed;
                        try {
                            // A malformed href makes the URI constructor throw; the Failure
                            // wrapper turns that into a null uri, so the anchor falls back to its
                            // plain inner content.
                            parsed = new URI(trimmed);
                        } catch (Throwable throwable) {
                            parsed = new Failure(throwable);
                        }
                        URI uri = (URI) (parsed instanceof Failure ? null : parsed);
                        if (uri != null) {
                            // A relative href needs a non-blank base URL; with a null or blank
                            // base the link is dropped.
                            if (!uri.isAbsolute()) {
                                if (baseUrl == null) {
                                    break resolve;
                                }
                                if (StringUtil.isBlank(baseUrl)) {
                                    baseUrl = null;
                                }
                                if (baseUrl == null) {
                                    break resolve;
                                }
                                Object resolved;
                                try {
                                    resolved = new URI(StringUtil.trimEnd(baseUrl, '/') + "/").resolve(uri);
                                } catch (Throwable throwable) {
                                    resolved = new Failure(throwable);
                                }
                                uri = (URI) (resolved instanceof Failure ? null : resolved);
                                if (uri == null) {
                                    break resolve;
                                }
                            }
                            trimmed = uri.toString();
                            // Only http and https pass; for example, an absolute ftp: href leaves
                            // target null and the anchor is dropped.
                            if (SetFactory.setOf(new String[]{"http", "https"}).contains(uri.getScheme())) {
                                target = trimmed;
                            }
                        }
                    } else {
                        target = trimmed;
                    }
                }
            }
            // '&' is escaped before '"' so the "&quot;" it adds is not escaped again.
            return target != null ? "<a href=\"" + StringPrefixUtil.replace(StringPrefixUtil.replace(target, "&", "&amp;"), "\"", "&quot;") + "\">" + inner + "</a>"
                    : inner;
        }
        // Other elements keep their own tags by copying source from start to contentStart and from
        // contentEnd to end, with the rendered children in between, so attributes pass through
        // unchanged.
        return Slot.concat(source.substring(start, node.contentStart), inner, source.substring(node.contentEnd, end));
    }

    public static final boolean isBadgeUrl(String url) {
        String lowerCase = url.toLowerCase(Locale.ROOT);
        String withoutQuery = StringUtil.substringBefore(StringUtil.substringBefore(lowerCase, '?'), '#');
        if (!StringPrefixUtil.endsWith(withoutQuery, ".svg", false)) {
            String host = StringUtil.substringBefore(StringUtil.removePrefix(StringUtil.removePrefix(lowerCase, "https://"), "http://"), '/');
            if (!MarkdownBlocks.BADGE_HOSTS.contains(host) && !StringUtil.contains(withoutQuery, "/badge", false) && !StringUtil.contains(withoutQuery, "/badges/", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts sibling nodes into blocks in document order. Each block-level branch first flushes
     * the pending inline text, so a paragraph stays ahead of the block that follows it. depth is
     * the list nesting level given to list items; only addListItem increases it, for the blocks
     * nested in an item.
     */
    public static final ArrayList buildBlocks(Converter codeConverter, Converter inlineConverter, String baseUrl, boolean darkMode, List nodes, int depth) {
        ArrayList blocks = new ArrayList<>();
        StringBuilder inlineText = new StringBuilder();
        // Holds the key of the first node in the pending inline run; flushInlineText uses it as
        // the key of the TextEntry it creates.
        ResultHolder inlineKey = new ResultHolder();
        // Key of the first badge in the current badge run, given to the merged BadgeGroup.
        String badgeKey = "";
        inlineKey.value = "";
        nodeLoop:
        for (HtmlNode node : (List<HtmlNode>) nodes) {
            Set skipped = SetFactory.setOf(new String[]{"script", "style", "svg"});
            String tag = node.tag;
            ArrayList children = node.children;
            Map attributes = node.attributes;
            String key = node.key;
            if (skipped.contains(tag)) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                continue;
            }
            // An aside is dropped together with its content if any of its class names starts with
            // "ad-slot"; other asides continue to the branches below.
            if (tag.equals("aside")) {
                String classes = (String) attributes.get("class");
                if (classes == null) {
                    classes = "";
                }
                List classNames = StringUtil.split(classes, new char[]{' '});
                if (!classNames.isEmpty()) {
                    Iterator iterator = classNames.iterator();
                    while (iterator.hasNext()) {
                        if (StringPrefixUtil.startsWith((String) iterator.next(), "ad-slot", false)) {
                            flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                            continue nodeLoop;
                        }
                    }
                }
            }
            // Images always end the inline run; a src that cannot be resolved (empty, data:, meant
            // for the other theme, or relative with no base) produces no block.
            if (tag.equals("img")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                String src = (String) attributes.get("src");
                if (src != null) {
                    String resolved = resolveImageSrc(src, baseUrl, darkMode);
                    if (resolved != null) {
                        blocks.add(new ImageEntry(resolved, key));
                    }
                }
                continue;
            }
            if (tag.equals("pre")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                // The pre content is taken raw from the source; a single wrapping code element is
                // removed by cutting after the '>' that closes its opening tag and dropping the
                // seven characters of the closing "</code>".
                String code = StringUtil.trim(node.source.substring(node.contentStart, node.contentEnd)).toString();
                if (StringPrefixUtil.startsWith(code, "<code", true) && StringPrefixUtil.endsWith(code, "</code>", true)) {
                    code = code.substring(StringUtil.indexOf(code, '>', 0, 6) + 1, code.length() - 7);
                }
                // Angle brackets are escaped before the code converter runs, so tags left inside
                // the code reach it as text rather than as markup.
                String highlighted = (String) codeConverter.invoke(StringPrefixUtil.replace(StringPrefixUtil.replace(code, "<", "&lt;"), ">", "&gt;"));
                if (!StringUtil.isBlank(highlighted)) {
                    blocks.add(new CodeEntry(highlighted, key));
                }
                continue;
            }
            // The heading level is the tag's last character, so "h3" gives 3; none of the six
            // listed tags can fail the digit check.
            if (SetFactory.setOf(new String[]{"h1", "h2", "h3", "h4", "h5", "h6"}).contains(tag)) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                InlineContent content = (InlineContent) inlineConverter.invoke(renderChildren(baseUrl, children, darkMode));
                if (!StringUtil.isBlank(content.text)) {
                    char level = StringUtil.last(tag);
                    int digit = Character.digit((int) level, 10);
                    if (digit < 0) {
                        String message = "Char " + level + " is not a decimal digit";
                        throw new IllegalArgumentException(message);
                    }
                    blocks.add(new HeadingEntry(digit, content, key));
                }
                continue;
            }
            // A blockquote becomes one quote block of inline text from all its children; nested
            // block structure inside it is not kept as separate blocks.
            if (tag.equals("blockquote")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                InlineContent content = (InlineContent) inlineConverter.invoke(renderChildren(baseUrl, children, darkMode));
                if (!StringUtil.isBlank(content.text)) {
                    blocks.add(new QuoteEntry(content, key));
                }
                continue;
            }
            if (tag.equals("table")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                Set tableTags = SingletonSets.of("table");
                TableNode tableNode = new TableNode(node, tableTags, null);
                TableNodeFilter tableNodeFilter = new TableNodeFilter(tableNode, (byte) 2);
                EntityReplacer rowSelector = new EntityReplacer((byte) 6);
                TableWalker tableWalker = new TableWalker(tableNodeFilter, true, rowSelector);
                TableCellConverter cellConverter = new TableCellConverter(inlineConverter, baseUrl, darkMode);
                // Rows are collected by walking the table node and converting each cell with the
                // inline converter. The first header row found becomes the header, and every
                // header row is then removed from the body; with no header row, header is null and
                // all rows stay in the body.
                List rows = SequenceUtils.toList(new TableSequence(tableWalker, cellConverter, (byte) 1));
                Object found = null;
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    Object row = iterator.next();
                    if (((TableRow) row).isHeader) {
                        found = row;
                        break;
                    }
                }
                TableRow header = (TableRow) found;
                if (header != null) {
                    ArrayList bodyRows = new ArrayList<>();
                    Iterator rowIterator = rows.iterator();
                    while (rowIterator.hasNext()) {
                        Object row = rowIterator.next();
                        if (!((TableRow) row).isHeader) {
                            bodyRows.add(row);
                        }
                    }
                    rows = bodyRows;
                }
                blocks.add(new TableEntry(header, rows, key));
                continue;
            }
            // Only the first summary child becomes the title, trimmed; with no summary the title
            // is empty. Every other child, including any later summary, is built into nested
            // blocks at the same depth.
            if (tag.equals("details")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                HtmlNode summaryNode = null;
                for (int index = 0; index < children.size(); index++) {
                    HtmlNode child = (HtmlNode) children.get(index);
                    if (child.tag.equals("summary")) {
                        summaryNode = child;
                        break;
                    }
                }
                String summary;
                if (summaryNode != null) {
                    summary = StringUtil.trim(((InlineContent) inlineConverter.invoke(renderChildren(baseUrl, summaryNode.children, darkMode))).text).toString();
                } else {
                    summary = null;
                }
                String title = summary == null ? "" : summary;
                ArrayList rest = new ArrayList<>();
                for (int index = 0; index < children.size(); index++) {
                    Object child = children.get(index);
                    if ((HtmlNode) child != summaryNode) {
                        rest.add(child);
                    }
                }
                ArrayList nested = buildBlocks(codeConverter, inlineConverter, baseUrl, darkMode, rest, depth);
                blocks.add(new SectionHeader(title, key, nested));
                continue;
            }
            // Numbering starts from the start attribute or from 1, and a value attribute on an li
            // resets the counter. For example, start="3" with items a, b value="10", c gives 3,
            // 10, 11. Values that do not parse are ignored. Bullet lists keep the same counter but
            // pass null.
            if (tag.equals("ul") || tag.equals("ol")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                int number = 1;
                String startValue = (String) attributes.get("start");
                if (startValue != null) {
                    Integer parsed = StringPrefixUtil.toIntOrNull(startValue, 10);
                    if (parsed != null) {
                        number = parsed;
                    }
                }
                for (int index = 0; index < children.size(); index++) {
                    HtmlNode child = (HtmlNode) children.get(index);
                    if (child.tag.equals("li")) {
                        String value = (String) child.attributes.get("value");
                        if (value != null) {
                            Integer parsed = StringPrefixUtil.toIntOrNull(value, 10);
                            if (parsed != null) {
                                number = parsed;
                            }
                        }
                        addListItem(inlineConverter, blocks, depth, baseUrl, darkMode, codeConverter, child, tag.equals("ol") ? Integer.valueOf(number) : null);
                        number++;
                    } else {
                        // Children other than li are built as ordinary blocks at the current depth
                        // and do not advance the counter.
                        ListUtils.addAll(blocks, buildBlocks(codeConverter, inlineConverter, baseUrl, darkMode, Lists.singletonList(child), depth));
                    }
                }
                continue;
            }
            if (tag.equals("li")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                // An li outside a list becomes a bullet item at the current depth.
                addListItem(inlineConverter, blocks, depth, baseUrl, darkMode, codeConverter, node, null);
                continue;
            }
            if (tag.equals("hr")) {
                flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
                blocks.add(new RuleEntry(key));
                continue;
            }
            // Any node that is neither a listed container nor a block node is appended to the
            // pending inline run as rendered HTML.
            if (!SetFactory.setOf(new String[]{"p", "div", "section", "article"}).contains(tag) && !node.isBlock) {
                if (inlineText.length() == 0) {
                    inlineKey.value = key;
                }
                inlineText.append(renderNode(node, baseUrl, darkMode));
                continue;
            }
            // The listed containers and other block nodes end the current paragraph, and their
            // children are built into blocks added to this list at the same depth.
            flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
            ListUtils.addAll(blocks, buildBlocks(codeConverter, inlineConverter, baseUrl, darkMode, children, depth));
        }
        // Without this last flush, inline text after the final block would be lost.
        flushInlineText(inlineText, inlineConverter, blocks, inlineKey);
        // Consecutive badge images are merged into one group.
        ArrayList grouped = new ArrayList<>();
        ArrayList badgeUrls = new ArrayList<>();
        // Badge images are held in badgeUrls instead of being added to the output. The next
        // non-badge entry, or the end of the list, emits them as one BadgeGroup keyed by the first
        // badge. For example, badge A, badge B, text, badge C becomes group(A, B), text, group(C).
        // Images that are not badges pass through unchanged.
        for (int index = 0; index < blocks.size(); index++) {
            ListEntry entry = (ListEntry) blocks.get(index);
            if (entry instanceof ImageEntry) {
                ImageEntry image = (ImageEntry) entry;
                String url = image.url;
                if (isBadgeUrl(url)) {
                    if (badgeUrls.isEmpty()) {
                        badgeKey = image.key;
                    }
                    badgeUrls.add(url);
                    continue;
                }
            }
            if (!badgeUrls.isEmpty()) {
                List urls = JoinUtils.toList(badgeUrls);
                grouped.add(new BadgeGroup(urls, badgeKey));
                badgeUrls.clear();
            }
            grouped.add(entry);
        }
        if (!badgeUrls.isEmpty()) {
            List urls = JoinUtils.toList(badgeUrls);
            grouped.add(new BadgeGroup(urls, badgeKey));
            badgeUrls.clear();
        }
        return grouped;
    }

    /**
     * Converts the pending inline HTML into one TextEntry when the converted text is not blank,
     * then empties the buffer in either case; with an empty buffer it does nothing.
     */
    public static final void flushInlineText(StringBuilder inlineText, Converter converter, ArrayList blocks, ResultHolder inlineKey) {
        if (inlineText.length() > 0) {
            InlineContent content = (InlineContent) converter.invoke(inlineText.toString());
            if (!StringUtil.isBlank(content.text)) {
                blocks.add(new TextEntry(content, (String) inlineKey.value));
            }
            inlineText.setLength(0);
        }
    }

    /**
     * Splits an li's children: block children become nested blocks at depth + 1 and the rest are
     * rendered as the item's own text. The item entry is added only when that text is not blank,
     * but the nested blocks are added in every case, so an li that holds only a nested list adds
     * just the deeper items. A null number gives a BulletItem, any other value a NumberedItem.
     */
    public static final void addListItem(Converter inlineConverter, ArrayList blocks, int depth, String baseUrl, boolean darkMode, Converter codeConverter, HtmlNode item, Integer number) {
        ArrayList children = item.children;
        ArrayList nestedBlocks = new ArrayList<>();
        for (int index = 0; index < children.size(); index++) {
            Object child = children.get(index);
            if (((HtmlNode) child).isBlock) {
                nestedBlocks.add(child);
            }
        }
        ArrayList inline = new ArrayList<>();
        for (int index = 0; index < children.size(); index++) {
            Object child = children.get(index);
            if (!nestedBlocks.contains((HtmlNode) child)) {
                inline.add(child);
            }
        }
        InlineContent content = (InlineContent) inlineConverter.invoke(renderChildren(baseUrl, inline, darkMode));
        if (!StringUtil.isBlank(content.text)) {
            String key = item.key;
            blocks.add(number == null ? new BulletItem(depth, content, key) : new NumberedItem(number.intValue(), content, key, depth));
        }
        ListUtils.addAll(blocks, buildBlocks(codeConverter, inlineConverter, baseUrl, darkMode, nestedBlocks, depth + 1));
    }

    /**
     * Concatenates the inline HTML of each child with no separator.
     */
    public static final String renderChildren(String baseUrl, ArrayList children, boolean darkMode) {
        return JoinUtils.joinToString(children, "", null, null, new TextRenderer(baseUrl, darkMode, (byte) 0), 30);
    }

    /**
     * Returns an absolute image URL, or null when the src is empty, a data: URI, meant for the
     * other theme, relative with no usable base, or cannot be resolved.
     */
    public static final String resolveImageSrc(String src, String baseUrl, boolean darkMode) {
        String url = StringUtil.trim(unescapeHtml(src)).toString();
        if (url.length() != 0 && !StringPrefixUtil.startsWith(url, "data:", false)) {
            // Theme markers are read from the lowercased text after the first '#': for example
            // "logo.png#gh-dark-mode-only" is kept only when darkMode is true, and
            // "#gh-light-mode-only" only when it is false.
            String fragment = StringUtil.substringAfter('#', url, "").toLowerCase(Locale.ROOT);
            if ((!StringUtil.contains(fragment, "gh-dark-mode-only", false) || darkMode) && (!StringUtil.contains(fragment, "gh-light-mode-only", false) || !darkMode)) {
                if (!StringPrefixUtil.startsWith(url, "http://", false) && !StringPrefixUtil.startsWith(url, "https://", false)) {
                    if (baseUrl == null) {
                        return null;
                    }
                    if (StringUtil.isBlank(baseUrl)) {
                        baseUrl = null;
                    }
                    if (baseUrl == null) {
                        return null;
                    }
                    Object resolved;
                    try {
                        // As in renderNode, the base is given exactly one trailing slash so
                        // relative paths resolve beneath it.
                        resolved = new URI(StringUtil.trimEnd(baseUrl, '/') + "/").resolve(url).toString();
                    } catch (Throwable throwable) {
                        resolved = new Failure(throwable);
                    }
                    url = (String) (resolved instanceof Failure ? null : resolved);
                    if (url == null) {
                        return null;
                    }
                }
                return StringUtil.contains(url, "github.com", false) && StringUtil.contains(url, "/blob/", false)
                        ? StringPrefixUtil.replace(StringPrefixUtil.replace(url, "github.com", "raw.githubusercontent.com"), "/blob/", "/") : url;
            }
        }
        return null;
    }

    // Adds the given background color to every span set in the monospace family.
    public static final InlineContent withColor(InlineContent inlineContent, long color) {
        InlineContent result = inlineContent;
        Collection spans = inlineContent.spans;
        EmptyItemList empty = EmptyItemList.INSTANCE;
        Collection candidates;
        // A null span list is treated as empty, so the input is returned unchanged.
        if (spans == null) {
            candidates = empty;
        } else {
            candidates = spans;
        }
        if (!candidates.isEmpty()) {
            Iterator iterator = candidates.iterator();
            TypefaceFamily family;
            GenericTypefaceFamily monospace;
            // This loop only checks whether any monospace span exists; if none does, the original
            // content is returned without building a copy.
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
                family = ((TextSpanStyle) ((SpanEntry) iterator.next()).item).fontFamily;
                monospace = TypefaceFamily.monospace;
            } while (!Icons3.areEqual(family, monospace));
            SpanBuilder spanBuilder = new SpanBuilder(inlineContent);
            for (Object element : spans == null ? empty : spans) {
                SpanEntry span = (SpanEntry) element;
                if (Icons3.areEqual(((TextSpanStyle) span.item).fontFamily, monospace)) {
                    // The added style covers the same start..end range as the monospace span, so
                    // only code-styled runs receive the color.
                    spanBuilder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, color, null, null, 63487),
                            span.start, span.end);
                }
            }
            result = spanBuilder.build();
        }
        return result;
    }
}
