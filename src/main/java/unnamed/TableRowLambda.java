package unnamed;

/** Runs ItemRenderers.renderSelectableRow again with the same arguments (kind 0). */
public final class TableRowLambda implements ComposableFunction2 {
    public final byte kind;
    public final int flags;
    public final TableRow row;

    public TableRowLambda(byte kind, int flags, TableRow row) {
        this.kind = kind;
        this.flags = flags;
        this.row = row;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemRenderers.renderSelectableRow(row, (ComposeScope) composer, ImageResources.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
