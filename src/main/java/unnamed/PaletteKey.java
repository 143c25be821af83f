/*
 * Holds the single composition local for Palette under several names, and offers a lookup that
 * reads a role's colour from the current palette.
 */
package unnamed;

/**
 * The composition local holding the app's Palette. The screens read it under several names;
 * they are all the same local. Outside the theme the light palette is seen.
 */
public final class PaletteKey {
    /**
     * Palette::light is the factory that supplies the default when no palette has been provided.
     */
    public static final ColorKey LOCAL = new ColorKey(Palette::light, (byte) 1);
    /**
     * Every alias refers to the same object, so providing a palette through any one of them is
     * seen through all.
     */
    public static final ColorKey LocalPalette = LOCAL;
    public static final ColorKey INSTANCE = LOCAL;
    public static final ColorKey key = LOCAL;
    public static final ColorKey PALETTE = LOCAL;

    private PaletteKey() {
    }

    /** The colour of a role in the palette the composition sees here. */
    public static long fromToken(ColorRole role, ComposeScope composer) {
        // Reads the nearest provided Palette and resolves the role through colorOf, so an unlisted
        // role gives surfaceVariant.
        return ((Palette) composer.consume(LOCAL)).colorOf(role);
    }

    /** The same local under the name the module card reads. */
    public static final LocalKey DEFAULT = LOCAL;
}
