package unnamed;

/** Stand-in for Android Compose's size modifier constants: Modifier.fillMaxSize(), fillMaxWidth(). */
public final class SizeModifiers {
    public static final FillElement fillMaxSize = new FillElement(1f, 1f);
    public static final FillElement fillMaxWidth = new FillElement(1f, 0f);
    public static final FillElement fillMaxHeight = new FillElement(0f, 1f);

    /** Modifier.height(dp): exactly that height, one pixel a dp. */
    public static ComposableStep height(ComposableStep modifier, float height) {
        int h = Math.round(height);
        return modifier.andThen(new SizeElement(-1, -1, h, h, 0f, 0f));
    }

    /** Modifier.width(dp): exactly that width, one pixel a dp. */
    public static ComposableStep width(ComposableStep modifier, float width) {
        int w = Math.round(width);
        return modifier.andThen(new SizeElement(w, w, -1, -1, 0f, 0f));
    }

    private SizeModifiers() {
    }
}
