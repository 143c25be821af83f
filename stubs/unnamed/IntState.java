package unnamed;

/**
 * Stand-in for Android Compose's MutableIntState (mutableIntStateOf): an int state; reads during
 * composition are tracked and a changed write recomposes the readers.
 */
public final class IntState extends StateHolder2 {
    public IntState(int value) {
        super(value);
    }

    public int get() {
        return ((Integer) getValue()).intValue();
    }

    public void set(int value) {
        setValue(value);
    }
}
