package unnamed;

/** Stand-in for Android Compose's size modifier constants: Modifier.fillMaxSize(), fillMaxWidth(). */
public final class SizeModifiers {
    public static final FillElement fillMaxSize = new FillElement(1f, 1f);
    public static final FillElement fillMaxWidth = new FillElement(1f, 0f);

    private SizeModifiers() {
    }
}
