package unnamed;

/** Invented name for kotlinx.coroutines' NO_VALUE marker: a flow with no initial value. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
