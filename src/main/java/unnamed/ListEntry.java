package unnamed;

/**
 * One display block of a rendered README (paragraph text, heading, list item, image, code, quote,
 * table, rule, badge group, collapsible section). MarkdownBlocks.buildBlocks makes them in document
 * order; each carries the key of the node it came from.
 */
public abstract class ListEntry {
}
