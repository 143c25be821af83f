/*
 * Collects values from a flow and folds each one into the holder's uiState. It copies the current
 * UpdateHolderState with one argument taken from the value and publishes the copy atomically. emit
 * always returns the unit value.
 */
package unnamed;

/**
 * Writes each emitted value into the holder's state. kind chooses the field: 0 takes an
 * update row (UpdateNode), 1 and every higher kind take a Boolean.
 */
public final class StateUpdateFunction implements ValueCollector {
    /**
     * Kind 1 passes its Boolean as the first flag argument of copy; kinds 2 and above pass it as
     * the second. The final int argument to copy differs for each kind.
     */
    public final byte kind;
    public final UpdateStateHolder state;

    public StateUpdateFunction(UpdateStateHolder updateStateHolder, byte b) {
        this.kind = b;
        this.state = updateStateHolder;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        byte b = this.kind;
        Object unit = UnitValue.INSTANCE;
        UpdateStateHolder updateStateHolder = this.state;
        // each case retries until its copied state wins the compare-and-set
        switch (b) {
            case 0:
                {
                    // A ClassCastException is thrown here if a kind-0 collector receives anything
                    // other than an UpdateNode.
                    UpdateNode updateInfo = (UpdateNode) obj;
                    AtomicStateFlow stateFlow = updateStateHolder.uiState;
                    Object value;
                    // The copy is rebuilt from the freshly read value on every attempt. A change
                    // made by another writer between the read and the swap is therefore kept, not
                    // overwritten.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UpdateHolderState.copy((UpdateHolderState) value, 0, updateInfo, false, false, 27))) {}
                    return unit;
                }
            case 1:
                {
                    // Unboxing throws NullPointerException if null is emitted to a Boolean kind.
                    boolean booleanValue = (Boolean) obj;
                    AtomicStateFlow stateFlow = updateStateHolder.uiState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UpdateHolderState.copy((UpdateHolderState) value, 0, null, booleanValue, false, 23))) {}
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    AtomicStateFlow stateFlow = updateStateHolder.uiState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UpdateHolderState.copy((UpdateHolderState) value, 0, null, false, booleanValue, 15))) {}
                    return unit;
                }
        }
    }
}
