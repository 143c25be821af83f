package unnamed;

/** Stand-in for the key of a default-request headers block. */
public final class HeaderKeys {
    public static final ContextKey DEFAULT = ContextKey.INSTANCE;

    private HeaderKeys() {
    }
}
