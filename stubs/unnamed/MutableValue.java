package unnamed;

/** Stand-in for Compose's MutableState: one observable value, read and written. */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
