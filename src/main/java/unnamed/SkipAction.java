/*
 * Sets a held selection state to the index it is given.
 */
package unnamed;

/** The updates screen's selector: a click on an entry makes its index the selected one. */
public final class SkipAction implements Converter {
    public final StateHolder2 selected;
    public final byte kind;

    public SkipAction(StateHolder2 selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // The argument must be an Integer or null; any other type fails with a ClassCastException.
        this.selected.setValue((Integer) index);
        return kotlin.Unit.INSTANCE;
    }
}
