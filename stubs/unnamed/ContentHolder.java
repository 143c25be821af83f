package unnamed;

/** Stand-in for Android Compose's Transition current state holder: the state shown now. */
public final class ContentHolder {
    private Object value;

    public ContentHolder(Object value) {
        this.value = value;
    }

    public Object current() {
        return value;
    }

    void set(Object value) {
        this.value = value;
    }

    /** The same current state under the name the transition's child reads. */
    public Object currentValue() {
        return value;
    }
}
