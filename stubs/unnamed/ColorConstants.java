package unnamed;

/** Stand-in for Android Compose's Color constants: Color.Black, packed. */
public final class ColorConstants {
    public static final long black = 0xFF000000L << 32;

    private ColorConstants() {
    }
}
