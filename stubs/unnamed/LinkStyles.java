package unnamed;

/** Stand-in for Android Compose's TextLinkStyles: a link's style, plain and when focused, hovered or pressed. */
public final class LinkStyles {
    public final SpanStyleSpec style;
    public final SpanStyleSpec focusedStyle;
    public final SpanStyleSpec hoveredStyle;
    public final SpanStyleSpec pressedStyle;

    public LinkStyles(SpanStyleSpec style, SpanStyleSpec focusedStyle, SpanStyleSpec hoveredStyle, SpanStyleSpec pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
