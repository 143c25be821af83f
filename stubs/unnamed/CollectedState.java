package unnamed;

/**
 * Stand-in for Android Compose's State as collectAsState gives it: reading the value makes the
 * reader recompose when the collected flow emits a new one.
 */
public final class CollectedState {
    public final StateHolder2 holder;

    public CollectedState(StateHolder2 holder) {
        this.holder = holder;
    }

    public Object getValue() {
        return holder.getValue();
    }
}
