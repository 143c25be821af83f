/*
 * Draws a table's cells as one flat run of body-text labels. invoke casts the entry to TableEntry
 * and gathers the optional header, then the body rows, into a new list on each call. It emits each
 * cell's plain text, so inline formatting is not drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The body of a README table (kind 3): each row's cells in order, the header row first. */
public final class CellLambda implements ComposableContent2 {
    public final ListEntry entry;
    public final byte kind;

    public CellLambda(ListEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TableEntry table = (TableEntry) entry;
        List rows = new ArrayList();
        // A table without a header starts straight with its first body row.
        if (table.header != null) {
            rows.add(table.header);
        }
        rows.addAll(table.rows);
        for (Object row : rows) {
            for (Object cell : ((TableRow) row).cells) {
                Text.text(((InlineContent) cell).plainText, null, TextType.Body, 0L, 0, 0, null, 0L, null, (ComposeScope) composer, 0, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
