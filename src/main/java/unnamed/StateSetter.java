/*
 * Writes the given value into the held state. The value must be a String or null, or the cast
 * throws a ClassCastException.
 */
package unnamed;

/** A text field's change callback: writes the typed text into the state it was made with. */
public final class StateSetter implements Converter {
    public final StateHolder2 state;
    public final byte kind;

    public StateSetter(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
