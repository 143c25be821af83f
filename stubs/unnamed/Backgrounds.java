package unnamed;

/** Stand-in for Android Compose's Modifier.background(color, shape): changes drawing only; this host draws nothing. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ComposableStep background(ComposableStep modifier, long color, Object shape) {
        return modifier;
    }
}
