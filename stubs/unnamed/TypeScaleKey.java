package unnamed;

/** Stand-in for Android Compose's LocalTypography: the theme's typography. */
public final class TypeScaleKey {
    public static final ColorKey LOCAL = new ColorKey(() -> new TypeScale());

    private TypeScaleKey() {
    }
}
