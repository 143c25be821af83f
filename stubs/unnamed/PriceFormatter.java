package unnamed;

/**
 * Stand-in for Android Compose's LocalConfiguration (COLOR_KEY) and LocalContext (CONTEXT_KEY)
 * under the name the code gives their holder.
 */
public final class PriceFormatter {
    public static final ColorKey COLOR_KEY = new ColorKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    }, (byte) 1);
    public static final ColorKey CONTEXT_KEY = AndroidLocals.LocalContext;

    private PriceFormatter() {
    }
}
