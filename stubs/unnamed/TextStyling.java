package unnamed;

/** Stand-in for Android Compose's TextStyle: the font size and colour a text is drawn with (this host shows text only). */
public final class TextStyling {
    public final long color;
    public final long fontSize;

    public TextStyling(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    /** TextStyle.copy(color, fontSize, ...): bit 0 of mask keeps the colour, bit 1 the size. */
    public static TextStyling copyWith(TextStyling style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Weight, style, spacing, line height and alignment are dropped here; Compose's
        // TextStyle.copy applies them.
        return new TextStyling((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize);
    }
}
