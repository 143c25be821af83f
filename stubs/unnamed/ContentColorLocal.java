package unnamed;

/**
 * Stand-in for Android Compose material's LocalContentColor: the colour content (text, icons)
 * takes unless it is given one; black by default.
 */
public final class ContentColorLocal {
    public static final ColorKey local = new ColorKey(() -> new Color2(0xFF000000L << 32), (byte) 0);

    private ContentColorLocal() {
    }
}
