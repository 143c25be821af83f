/*
 * Captures a row and the toggle converter so that a click handler with no arguments can pass that
 * row on. Whatever the toggle returns is returned unchanged.
 */
package unnamed;

/** A folding section header's click (kind 17): hands the row to the tree's toggle. */
public final class ToggleLambda implements Clock {
    public final Converter onToggle;
    public final Object row;
    public final byte kind;

    public ToggleLambda(Converter onToggle, Object row, byte kind) {
        this.onToggle = onToggle;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(row);
    }
}
