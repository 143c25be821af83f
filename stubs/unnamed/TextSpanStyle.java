// Stand-in for Android Compose's SpanStyle, which no registry here serves. The constructor is the
// default-argument one: a set bit in mask means that argument was left at its default. Only the
// members the code reads are kept (colour, font family, background).
package unnamed;

public final class TextSpanStyle {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED_COLOR = 16L;

    public final long color;
    public final TypefaceFamily fontFamily;
    public final long background;

    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
                         TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
                         Object textGeometricTransform, Object localeList, long background, Object textDecoration,
                         Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.background = (mask & 2048) != 0 ? UNSPECIFIED_COLOR : background;
    }
}
