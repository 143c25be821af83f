package unnamed;

/** Stand-in for Android Compose's Transition target state holder: the state being moved to. */
public final class SelectionState {
    private Object value;

    public SelectionState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    void setValue(Object value) {
        this.value = value;
    }
}
