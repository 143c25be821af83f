/*
 * Drives three boolean states as one radio group. Each call sets exactly one of them to true for
 * 0, 1 or 2, and all three to false for any other value.
 */
package unnamed;

/**
 * Opens one of the update section's three pickers and closes the other two: 0 the check interval,
 * 1 the network, 2 the install mode. Any other value closes all three.
 */
public final class StateChangeLambda implements Converter {
    public final StateHolder2 uiState;
    public final StateHolder2 first;
    public final StateHolder2 second;
    public final StateHolder2 third;

    public StateChangeLambda(StateHolder2 uiState, StateHolder2 first, StateHolder2 second, StateHolder2 third) {
        this.uiState = uiState;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not an Integer, null included, counts as -1 and closes all three. For
        // example, 1 sets first to false, second to true and third to false.
        int open = value instanceof Integer ? (Integer) value : -1;
        this.first.setValue(open == 0);
        this.second.setValue(open == 1);
        this.third.setValue(open == 2);
        return kotlin.Unit.INSTANCE;
    }
}
