/*
 * Wraps MarkdownBlocks.renderNode as a one-argument converter, fixing the base URL and dark-mode
 * flag so callers can map nodes to their HTML.
 */
package unnamed;

/**
 * Renders one README node back to HTML (MarkdownBlocks.renderNode) with the given base URL and
 * colour mode. The kind byte tells apart the two places that create it; both render alike.
 */
public final class TextRenderer implements Converter {
    public final String baseUrl;
    public final boolean darkMode;
    public final byte kind;

    public TextRenderer(String baseUrl, boolean darkMode, byte kind) {
        this.baseUrl = baseUrl;
        this.darkMode = darkMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node) {
        // Input that is not an HtmlNode throws ClassCastException here.
        return MarkdownBlocks.renderNode((HtmlNode) node, this.baseUrl, this.darkMode);
    }
}
