package unnamed;

/**
 * Stand-in for Android Compose's AndroidCompositionLocals: LocalContext and LocalView, provided by
 * ComposeHostView to all of its content.
 */
public final class AndroidLocals {
    public static final ColorKey LocalContext = new ColorKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);
    public static final ColorKey LocalView = new ColorKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    }, (byte) 1);

    private AndroidLocals() {
    }
}
