package unnamed;

/** Stand-in for the app's text styles local: the body style. */
public final class TypeHolder {
    public final TextStyling bodyStyle;

    public TypeHolder(TextStyling bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
