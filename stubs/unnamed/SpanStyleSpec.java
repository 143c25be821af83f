package unnamed;

/**
 * Stand-in for Android Compose's SpanStyle constructor with its defaults mask (the last argument):
 * only the colour (packed), the font size and the decoration are kept; the other arguments are the
 * constructor's unset ones.
 */
public final class SpanStyleSpec {
    public final long color;
    public final long fontSize;
    public final Decoration decoration;

    public SpanStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Decoration decoration,
            Object shadow, int defaults) {
        // defaults is ignored; Compose would take Color.Unspecified and TextUnit.Unspecified for a
        // defaulted color and fontSize.
        this.color = color;
        this.fontSize = fontSize;
        this.decoration = decoration;
    }
}
