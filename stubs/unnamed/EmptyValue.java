package unnamed;

/** Stand-in for an Android Compose singleton constant value. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
