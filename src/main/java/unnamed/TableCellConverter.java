/*
 * Builds a TableRow from a table row node. Each cell's children are rendered back to HTML through
 * MarkdownBlocks.renderChildren, using the stored base URL and colour mode, and the result goes
 * through inlineConverter. Cells keep their document order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Turns one table row node ("tr") into a TableRow: each "td" or "th" child becomes a cell, its
 * children rendered to HTML and converted by inlineConverter. A row counts as a header when it has
 * cells and all of them are "th".
 */
public final class TableCellConverter implements Converter {
    public final Converter inlineConverter;
    public final String baseUrl;
    public final boolean darkMode;

    public TableCellConverter(Converter inlineConverter, String baseUrl, boolean darkMode) {
        this.inlineConverter = inlineConverter;
        this.baseUrl = baseUrl;
        this.darkMode = darkMode;
    }

    @Override
    public final Object invoke(Object value) {
        HtmlNode row = (HtmlNode) value;
        ArrayList cells = new ArrayList();
        boolean allHeaders = true;
        for (Object child : row.children) {
            HtmlNode cell = (HtmlNode) child;
            // Children that are neither td nor th are skipped and do not affect the header check.
            if (cell.tag.equals("td") || cell.tag.equals("th")) {
                allHeaders = allHeaders && cell.tag.equals("th");
                cells.add(this.inlineConverter.invoke(MarkdownBlocks.renderChildren(this.baseUrl, cell.children, this.darkMode)));
            }
        }
        // A row with no cells is never a header: allHeaders stays true for it, so the isEmpty
        // check decides. For example, th,th gives true and th,td gives false.
        return new TableRow(cells, !cells.isEmpty() && allHeaders);
    }
}
